/*
 * Tints the activity's exitButton with MainClass's pressed filter on touch down and returns it to
 * the normal filter on up or cancel; both filters are static fields of MainClass.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.MotionEvent;
import android.view.View;

/**
 * Tints exitButton while pressed.
 */
class ExitButtonTintTouchListener implements View.OnTouchListener {

    final MainClass mainActivity;

    ExitButtonTintTouchListener(MainClass mainClass) {
        this.mainActivity = mainClass;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.mainActivity.exitButton.setColorFilter(MainClass.pressedFilter);
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.mainActivity.exitButton.setColorFilter(MainClass.normalFilter);
        }
        // Returning false passes the touch on to click handling.
        return false;
    }
}
