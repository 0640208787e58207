/*
 * Fits the picture-in-picture photo to one of the positions 0 to 19 coded below: each click reads
 * the current screen size, sets photoView's margins as fractions of it, records the index as the
 * activity's selection, shows the frame drawable for that index in frameView, and masks blurSource
 * with the matching mask drawable to fill blurView. frameResIds and maskResIds are read at the
 * same index, so their entries must line up.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

class PipPositionClickListener implements View.OnClickListener {

    final Christmaspipeffects activity;

    /**
     * Position this listener applies; it picks the margin branch and indexes both resource arrays,
     * so it must be below their lengths.
     */
    final int index;

    PipPositionClickListener(Christmaspipeffects christmaspipeffects, int i) {
        this.activity = christmaspipeffects;
        this.index = i;
    }

    // Places the photo inside the chosen frame, using margins relative to the screen size.
    @Override
    public void onClick(View view) {
        // Metrics are read on every click and saved on the activity, so margins follow the display
        // size at the time of the tap.
        DisplayMetrics dm = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.activity.screenHeight = dm.heightPixels;
        this.activity.screenWidth = dm.widthPixels;
        // Both sizes match the parent, so the margins alone decide the photo's box inside the
        // parent.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Example on a 1080x1920 display: margins 120 left, 135 right, 480 top and 384 bottom
        // leave the photo an 825x1056 box.
        if (index == 0) {
            lp.leftMargin = this.activity.screenWidth / 9;
            lp.rightMargin = this.activity.screenWidth / 8;
            lp.topMargin = this.activity.screenHeight / 4;
            lp.bottomMargin = this.activity.screenHeight / 5;
            this.activity.photoView.setLayoutParams(lp);
        }
        // Index 0 is tested by its own if; the else-if chain that starts here matches nothing for
        // 0, so its margins are kept.
        if (index == 1) {
            lp.leftMargin = this.activity.screenWidth / 9;
            lp.rightMargin = this.activity.screenWidth / 3;
            lp.topMargin = this.activity.screenHeight / 3;
            // On 1080x1920 this gives left 120, right 360, top 640 and bottom 274, since 1920/7 =
            // 274.28 truncates.
            lp.bottomMargin = this.activity.screenHeight / 7;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 2) {
            lp.leftMargin = this.activity.screenWidth / 10;
            lp.rightMargin = this.activity.screenWidth / 4;
            lp.topMargin = this.activity.screenHeight / 4;
            lp.bottomMargin = this.activity.screenHeight / 7;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 3) {
            lp.leftMargin = this.activity.screenWidth / 12;
            lp.rightMargin = this.activity.screenWidth / 5;
            lp.topMargin = this.activity.screenHeight / 5;
            lp.bottomMargin = this.activity.screenHeight / 7;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 4) {
            // Dividing by a double yields a fraction that the cast truncates: 1080/2.5 = 432; with
            // right 77 and top 0 the box starts at the screen's top edge.
            lp.leftMargin = (int) (this.activity.screenWidth / 2.5);
            lp.rightMargin = this.activity.screenWidth / 14;
            lp.topMargin = 0;
            lp.bottomMargin = this.activity.screenHeight / 4;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 5) {
            lp.leftMargin = this.activity.screenWidth / 3;
            lp.rightMargin = this.activity.screenWidth / 14;
            lp.topMargin = this.activity.screenHeight / 5;
            lp.bottomMargin = this.activity.screenHeight / 4;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 6) {
            // Index 4 turned upside down: top is half the height and bottom 0, so on 1920 pixels
            // the photo fills the lower 960; left is (int)(1080/2.6) = 415.
            lp.leftMargin = (int) (this.activity.screenWidth / 2.6);
            lp.rightMargin = this.activity.screenWidth / 15;
            lp.topMargin = this.activity.screenHeight / 2;
            lp.bottomMargin = 0;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 7) {
            // Left-leaning box: on 1080x1920, left 67, right 415, top 192 and bottom
            // (int)(1920/3.5) = 548.
            lp.leftMargin = this.activity.screenWidth / 16;
            lp.rightMargin = (int) (this.activity.screenWidth / 2.6);
            lp.topMargin = this.activity.screenHeight / 10;
            lp.bottomMargin = (int) (this.activity.screenHeight / 3.5);
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 8) {
            // Indices 8 and 9 use identical margins, so they differ only in the frame and mask
            // drawables loaded below.
            lp.leftMargin = this.activity.screenWidth / 16;
            lp.rightMargin = this.activity.screenWidth / 20;
            lp.topMargin = (int) (this.activity.screenHeight / 3.9);
            lp.bottomMargin = this.activity.screenHeight / 12;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 9) {
            lp.leftMargin = this.activity.screenWidth / 16;
            lp.rightMargin = this.activity.screenWidth / 20;
            lp.topMargin = (int) (this.activity.screenHeight / 3.9);
            lp.bottomMargin = this.activity.screenHeight / 12;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 10) {
            // 1920/8.5 = 225.88 truncates to 225 for the bottom margin.
            lp.leftMargin = this.activity.screenWidth / 16;
            lp.rightMargin = this.activity.screenWidth / 4;
            lp.topMargin = this.activity.screenHeight / 4;
            lp.bottomMargin = (int) (this.activity.screenHeight / 8.5);
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 11) {
            lp.leftMargin = this.activity.screenWidth / 4;
            lp.rightMargin = this.activity.screenWidth / 16;
            lp.topMargin = (int) (this.activity.screenHeight / 3.7);
            lp.bottomMargin = this.activity.screenHeight / 11;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 12) {
            lp.leftMargin = this.activity.screenWidth / 16;
            lp.rightMargin = (int) (this.activity.screenWidth / 3.6);
            lp.topMargin = (int) (this.activity.screenHeight / 3.7);
            lp.bottomMargin = (int) (this.activity.screenHeight / 8.5);
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 13) {
            lp.leftMargin = (int) (this.activity.screenWidth / 3.6);
            lp.rightMargin = this.activity.screenWidth / 14;
            lp.topMargin = (int) (this.activity.screenHeight / 3.3);
            lp.bottomMargin = (int) (this.activity.screenHeight / 8.5);
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 14) {
            // Indices 14 to 17 share left, right and top margins and differ only in the bottom
            // divisor 6, 13, 15 or 17, giving 320, 147, 128 or 112 pixels on a 1920 display, so
            // the photo grows downward as the index rises.
            lp.leftMargin = this.activity.screenWidth / 17;
            lp.rightMargin = this.activity.screenWidth / 4;
            lp.topMargin = (int) (this.activity.screenHeight / 3.2);
            lp.bottomMargin = this.activity.screenHeight / 6;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 15) {
            lp.leftMargin = this.activity.screenWidth / 17;
            lp.rightMargin = this.activity.screenWidth / 4;
            lp.topMargin = (int) (this.activity.screenHeight / 3.2);
            lp.bottomMargin = this.activity.screenHeight / 13;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 16) {
            lp.leftMargin = this.activity.screenWidth / 17;
            lp.rightMargin = this.activity.screenWidth / 4;
            lp.topMargin = (int) (this.activity.screenHeight / 3.2);
            lp.bottomMargin = this.activity.screenHeight / 15;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 17) {
            lp.leftMargin = this.activity.screenWidth / 17;
            lp.rightMargin = this.activity.screenWidth / 4;
            lp.topMargin = (int) (this.activity.screenHeight / 3.2);
            lp.bottomMargin = this.activity.screenHeight / 17;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 18) {
            lp.leftMargin = this.activity.screenWidth / 15;
            lp.rightMargin = this.activity.screenWidth / 17;
            lp.topMargin = (int) (this.activity.screenHeight / 2.8);
            lp.bottomMargin = this.activity.screenHeight / 15;
            this.activity.photoView.setLayoutParams(lp);
        } else if (index == 19) {
            // Same left, right and top as 14 to 17, with bottom 1920/9 = 213 on the example
            // display.
            lp.leftMargin = this.activity.screenWidth / 17;
            lp.rightMargin = this.activity.screenWidth / 4;
            lp.topMargin = (int) (this.activity.screenHeight / 3.2);
            lp.bottomMargin = this.activity.screenHeight / 9;
            this.activity.photoView.setLayoutParams(lp);
        }
        // An index with no branch above keeps photoView's earlier layout params; the steps from
        // here run whatever the index.
        this.activity.selectedIndex = index;
        // The frame is decoded fresh on every click from frameResIds at this index and handed to
        // frameView.
        this.activity.frameView.setImageBitmap(BitmapFactory
                .decodeResource(this.activity.getResources(),
                        this.activity.frameResIds[this.index]));
        // applyMask receives blurSource and the mask decoded from maskResIds at the same index;
        // its result is kept in maskedBitmap as well as shown in blurView, replacing the previous
        // masked image.
        this.activity.maskedBitmap = this.activity.applyMask(
                this.activity.blurSource,
                BitmapFactory.decodeResource(this.activity.getResources(),
                        this.activity.maskResIds[this.index]));
        this.activity.blurView.setImageBitmap(this.activity.maskedBitmap);
    }
}
