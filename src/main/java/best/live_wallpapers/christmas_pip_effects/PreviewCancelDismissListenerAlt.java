/*
 * Closes PhotoShare.previewDialog, read through the owning Alt preview listener at click time,
 * when the dialog's cancel icon is tapped.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;

class PreviewCancelDismissListenerAlt implements View.OnClickListener {

    final PhotoPreviewClickListenerAlt owner;

    PreviewCancelDismissListenerAlt(PhotoPreviewClickListenerAlt listener) {
        this.owner = listener;
    }

    @Override
    public void onClick(View view) {
        this.owner.photoShare.previewDialog.dismiss();
    }
}
