/*
 * Hands clicks on the attached view to MainClass.openMainAction, so the listener holds no logic of
 * its own.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;

class MainActionClickListener implements View.OnClickListener {

    final MainClass mainActivity;

    MainActionClickListener(MainClass mainClass) {
        this.mainActivity = mainClass;
    }

    @Override
    public void onClick(View v) {
        this.mainActivity.openMainAction();
    }
}
