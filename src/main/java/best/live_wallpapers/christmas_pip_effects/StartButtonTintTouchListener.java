/*
 * Gives startButton pressed feedback: MainClass's pressed filter on touch down, the normal filter
 * back on touch up or cancel, with other actions such as moves left alone.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.MotionEvent;
import android.view.View;

/**
 * Tints startButton while pressed.
 */
class StartButtonTintTouchListener implements View.OnTouchListener {

    final MainClass mainActivity;

    StartButtonTintTouchListener(MainClass mainClass) {
        this.mainActivity = mainClass;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.mainActivity.startButton.setColorFilter(MainClass.pressedFilter);
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.mainActivity.startButton.setColorFilter(MainClass.normalFilter);
        }
        // False lets the touch continue to the button's click handling.
        return false;
    }
}
