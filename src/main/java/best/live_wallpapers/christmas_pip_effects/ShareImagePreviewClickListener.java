/*
 * On click, opens a title-less, centered, full-width dialog showing the image file for the
 * ShareImage pager's current page, keeping it in imageDialog so the cancel listener can close it.
 * Back and a tap outside close it as well.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

class ShareImagePreviewClickListener implements View.OnClickListener {

    final ShareImage shareActivity;

    ShareImagePreviewClickListener(ShareImage image) {
        this.shareActivity = image;
    }

    @Override
    public void onClick(View v) {
        this.shareActivity.imageDialog = new Dialog(this.shareActivity);
        this.shareActivity.imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.shareActivity.imageDialog.setContentView(R.layout.image_dailog);
        this.shareActivity.imageDialog.getWindow().getAttributes().width =
                WindowManager.LayoutParams.MATCH_PARENT;
        this.shareActivity.imageDialog.getWindow().setGravity(Gravity.CENTER);
        this.shareActivity.imageDialog.setCancelable(true);
        this.shareActivity.imageDialog.setCanceledOnTouchOutside(true);
        // The pager's current position indexes ShareImage.imageFiles, so the array must cover
        // every page; decodeFile returns null for an unreadable file and the view then shows
        // nothing.
        Bitmap img =
                BitmapFactory.decodeFile(ShareImage.imageFiles[this.shareActivity.pager.getCurrentItem()]
                        .getAbsolutePath());
        ImageView image =
                (ImageView) this.shareActivity.imageDialog.findViewById(R.id.image_dailog);
        ImageView imageCancel =
                (ImageView) this.shareActivity.imageDialog.findViewById(R.id.cancle);
        image.setImageBitmap(img);
        // Only the cancel icon gets a listener here, so tapping the image itself does not close
        // this dialog.
        imageCancel.setOnClickListener(new ShareImageCancelDismissListener(this));
        this.shareActivity.imageDialog.show();
    }
}
