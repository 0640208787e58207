/*
 * Dismisses PhotoShare.previewDialog when the image inside the Alt-built preview dialog is tapped,
 * reaching the activity through its owner listener.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;

class PreviewImageDismissListenerAlt implements View.OnClickListener {

    final PhotoPreviewClickListenerAlt owner;

    PreviewImageDismissListenerAlt(PhotoPreviewClickListenerAlt listener) {
        this.owner = listener;
    }

    @Override
    public void onClick(View view) {
        this.owner.photoShare.previewDialog.dismiss();
    }
}
