/*
 * Closes the Christmaspipeffects activity's infoDialog when the attached view is clicked, so that
 * field must already hold a dialog by then.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final Christmaspipeffects activity;

    DismissDialogClickListener(Christmaspipeffects christmaspipeffects) {
        this.activity = christmaspipeffects;
    }

    @Override
    public void onClick(View v) {
        this.activity.infoDialog.dismiss();
    }
}
