/*
 * A dialog button handler whose onClick runs no code, so pressing its button starts no work in
 * ShareImage.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    final ShareImage shareActivity;

    NoOpDialogClickListener(ShareImage image) {
        this.shareActivity = image;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
