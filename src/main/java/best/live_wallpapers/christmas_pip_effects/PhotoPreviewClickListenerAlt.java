/*
 * Shows PhotoShare.previewImage in a freshly built, centered, full-width dialog on each click and
 * keeps it in PhotoShare.previewDialog. The Alt image and cancel listeners close it by reading
 * that field through this object, while setCancelable and setCanceledOnTouchOutside let back and
 * an outside tap close it too.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

class PhotoPreviewClickListenerAlt implements View.OnClickListener {

    final PhotoShare photoShare;

    PhotoPreviewClickListenerAlt(PhotoShare share) {
        this.photoShare = share;
    }

    @Override
    public void onClick(View v) {
        // Replacing the stored dialog each click means the dismiss listeners act on whichever
        // dialog was built last.
        this.photoShare.previewDialog = new Dialog(this.photoShare);
        // The title must be dropped before setContentView.
        this.photoShare.previewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.photoShare.previewDialog.setContentView(R.layout.image_dailog);
        this.photoShare.previewDialog.getWindow().getAttributes().width =
                WindowManager.LayoutParams.MATCH_PARENT;
        this.photoShare.previewDialog.getWindow().setGravity(Gravity.CENTER);
        this.photoShare.previewDialog.setCancelable(true);
        this.photoShare.previewDialog.setCanceledOnTouchOutside(true);
        ImageView image = (ImageView) this.photoShare.previewDialog.findViewById(R.id.image_dailog);
        ImageView imageCancel = (ImageView) this.photoShare.previewDialog.findViewById(R.id.cancle);
        // A null previewImage leaves the image view empty rather than failing here.
        image.setImageBitmap(PhotoShare.previewImage);
        image.setOnClickListener(new PreviewImageDismissListenerAlt(this));
        imageCancel.setOnClickListener(new PreviewCancelDismissListenerAlt(this));
        this.photoShare.previewDialog.show();
    }
}
