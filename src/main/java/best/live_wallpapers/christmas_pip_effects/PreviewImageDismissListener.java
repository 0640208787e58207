/*
 * Tapping the previewed image closes the dialog: it dismisses whatever PhotoShare.previewDialog
 * holds at the moment of the click.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;

class PreviewImageDismissListener implements View.OnClickListener {

    final PhotoPreviewClickListener owner;

    PreviewImageDismissListener(PhotoPreviewClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void onClick(View view) {
        this.owner.photoShare.previewDialog.dismiss();
    }
}
