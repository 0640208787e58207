/*
 * Finishes the ShareImage activity on any dialog button press it is attached to, ignoring which
 * button index arrived.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {

    final ShareImage shareActivity;

    ExitDialogClickListener(ShareImage image) {
        this.shareActivity = image;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.shareActivity.finish();
    }
}
