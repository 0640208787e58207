/*
 * Dismisses ShareImage's imageDialog when its cancel icon is tapped, reading the field through the
 * preview listener that built the dialog.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;

class ShareImageCancelDismissListener implements View.OnClickListener {

    final ShareImagePreviewClickListener owner;

    ShareImageCancelDismissListener(ShareImagePreviewClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void onClick(View view) {
        this.owner.shareActivity.imageDialog.dismiss();
    }
}
