package best.live_wallpapers.christmas_pip_effects;

import android.view.MotionEvent;
import android.view.View;

/**
 * Tints createButton while pressed. Action 0 is DOWN, 1 is UP and 3 is CANCEL.
 */
class ButtonTintTouchListener implements View.OnTouchListener {

    final MainClass mainActivity;

    ButtonTintTouchListener(MainClass mainClass) {
        super();
        this.mainActivity = mainClass;
        return;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 0) {
            this.mainActivity.createButton.setColorFilter(MainClass.pressedFilter);
        } else if (event.getAction() == 1 || event.getAction() == 3) {
            this.mainActivity.createButton.setColorFilter(MainClass.normalFilter);
        }
        // Returning false lets the event continue on to the button's click listener.
        return false;
    }
}
