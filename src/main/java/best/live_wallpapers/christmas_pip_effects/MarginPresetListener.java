/*
 * Applies a numbered frame preset to the activity's photo editor when a view is clicked. The click
 * re-reads the display size, stores it on the activity, then sets margins on photoView as
 * fractions of that width and height, so the photo sits in a screen-relative box. After the layout
 * step it records the preset as the selected index, shows the matching frame bitmap in frameView,
 * and masks blurSource with the matching mask bitmap, showing the result in blurView. The preset
 * number is fixed per listener at construction.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

class MarginPresetListener implements View.OnClickListener {
    /**
     * Only its activity field is used; every read and write below goes through
     * controller.activity.
     */
    final EffectController controller;
    /**
     * Chooses the margin branch below and is also the index into frameResIds and maskResIds, so it
     * must fall within both arrays or the lookup throws.
     */
    final int preset;

    MarginPresetListener(EffectController controller, int preset) {
        this.controller = controller;
        this.preset = preset;
    }

    @Override
    public void onClick(View view) {
        // The metrics are fetched on each click rather than cached, so the margins follow the
        // current display size, for example after a rotation swaps width and height.
        DisplayMetrics metrics = new DisplayMetrics();
        controller.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Both sizes are written to the activity first; the branches below read them from there,
        // not from metrics.
        controller.activity.screenHeight = metrics.heightPixels;
        controller.activity.screenWidth = metrics.widthPixels;

        // Each preset places the photo inside the opening of its frame, relative to the screen size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Preset 0 is tested on its own; the else-if chain that follows starts at 1 and matches
        // nothing for 0, so the layout is set once. On a 1080x1920 screen this gives left
        // 1080/9=120, right 1080/8=135, top 1920/4=480 and bottom 1920/5=384, all by integer
        // division.
        if (preset == 0) {
            layoutParams.leftMargin = controller.activity.screenWidth / 9;
            layoutParams.rightMargin = controller.activity.screenWidth / 8;
            layoutParams.topMargin = controller.activity.screenHeight / 4;
            layoutParams.bottomMargin = controller.activity.screenHeight / 5;
            controller.activity.photoView.setLayoutParams(layoutParams);
        }
        // On a 1080x1920 screen preset 1 gives left 120, right 360, top 640 and bottom 274, since
        // 1920/7 truncates 274.28.
        if (preset == 1) {
            layoutParams.leftMargin = controller.activity.screenWidth / 9;
            layoutParams.rightMargin = controller.activity.screenWidth / 3;
            layoutParams.topMargin = controller.activity.screenHeight / 3;
            layoutParams.bottomMargin = controller.activity.screenHeight / 7;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 2) {
            layoutParams.leftMargin = controller.activity.screenWidth / 10;
            layoutParams.rightMargin = controller.activity.screenWidth / 4;
            layoutParams.topMargin = controller.activity.screenHeight / 4;
            layoutParams.bottomMargin = controller.activity.screenHeight / 7;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 3) {
            layoutParams.leftMargin = controller.activity.screenWidth / 12;
            layoutParams.rightMargin = controller.activity.screenWidth / 5;
            layoutParams.topMargin = controller.activity.screenHeight / 5;
            layoutParams.bottomMargin = controller.activity.screenHeight / 7;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 4) {
            // Dividing by a double gives a double, which the cast truncates toward zero: 1080/2.5
            // is 432.0, so 432. The right margin 1080/14 is integer division, 77, and the zero top
            // margin lets the photo reach the top edge.
            layoutParams.leftMargin = (int) (controller.activity.screenWidth / 2.5);
            layoutParams.rightMargin = controller.activity.screenWidth / 14;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = controller.activity.screenHeight / 4;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 5) {
            layoutParams.leftMargin = controller.activity.screenWidth / 3;
            layoutParams.rightMargin = controller.activity.screenWidth / 14;
            layoutParams.topMargin = controller.activity.screenHeight / 5;
            layoutParams.bottomMargin = controller.activity.screenHeight / 4;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 6) {
            // The photo takes the lower right: a top margin of 1920/2=960 leaves only the bottom
            // half, the zero bottom margin reaches the bottom edge, and (int)(1080/2.6) truncates
            // 415.38 to 415.
            layoutParams.leftMargin = (int) (controller.activity.screenWidth / 2.6);
            layoutParams.rightMargin = controller.activity.screenWidth / 15;
            layoutParams.topMargin = controller.activity.screenHeight / 2;
            layoutParams.bottomMargin = 0;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 7) {
            layoutParams.leftMargin = controller.activity.screenWidth / 16;
            layoutParams.rightMargin = (int) (controller.activity.screenWidth / 2.6);
            layoutParams.topMargin = controller.activity.screenHeight / 10;
            layoutParams.bottomMargin = (int) (controller.activity.screenHeight / 3.5);
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 8) {
            // Presets 8 and 9 compute the same four margins, so they differ only in the frame and
            // mask picked by index below.
            layoutParams.leftMargin = controller.activity.screenWidth / 16;
            layoutParams.rightMargin = controller.activity.screenWidth / 20;
            layoutParams.topMargin = (int) (controller.activity.screenHeight / 3.9);
            layoutParams.bottomMargin = controller.activity.screenHeight / 12;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 9) {
            layoutParams.leftMargin = controller.activity.screenWidth / 16;
            layoutParams.rightMargin = controller.activity.screenWidth / 20;
            layoutParams.topMargin = (int) (controller.activity.screenHeight / 3.9);
            layoutParams.bottomMargin = controller.activity.screenHeight / 12;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 10) {
            layoutParams.leftMargin = controller.activity.screenWidth / 16;
            layoutParams.rightMargin = controller.activity.screenWidth / 4;
            layoutParams.topMargin = controller.activity.screenHeight / 4;
            layoutParams.bottomMargin = (int) (controller.activity.screenHeight / 8.5);
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 11) {
            layoutParams.leftMargin = controller.activity.screenWidth / 4;
            layoutParams.rightMargin = controller.activity.screenWidth / 16;
            layoutParams.topMargin = (int) (controller.activity.screenHeight / 3.7);
            layoutParams.bottomMargin = controller.activity.screenHeight / 11;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 12) {
            layoutParams.leftMargin = controller.activity.screenWidth / 16;
            layoutParams.rightMargin = (int) (controller.activity.screenWidth / 3.6);
            layoutParams.topMargin = (int) (controller.activity.screenHeight / 3.7);
            layoutParams.bottomMargin = (int) (controller.activity.screenHeight / 8.5);
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 13) {
            layoutParams.leftMargin = (int) (controller.activity.screenWidth / 3.6);
            layoutParams.rightMargin = controller.activity.screenWidth / 14;
            layoutParams.topMargin = (int) (controller.activity.screenHeight / 3.3);
            layoutParams.bottomMargin = (int) (controller.activity.screenHeight / 8.5);
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 14) {
            // Presets 14 to 17 and 19 share their left, right and top margins and differ only in
            // the bottom divisor (6, 13, 15, 17, 9); a larger divisor gives a smaller bottom
            // margin and a taller photo area.
            layoutParams.leftMargin = controller.activity.screenWidth / 17;
            layoutParams.rightMargin = controller.activity.screenWidth / 4;
            layoutParams.topMargin = (int) (controller.activity.screenHeight / 3.2);
            layoutParams.bottomMargin = controller.activity.screenHeight / 6;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 15) {
            layoutParams.leftMargin = controller.activity.screenWidth / 17;
            layoutParams.rightMargin = controller.activity.screenWidth / 4;
            layoutParams.topMargin = (int) (controller.activity.screenHeight / 3.2);
            layoutParams.bottomMargin = controller.activity.screenHeight / 13;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 16) {
            layoutParams.leftMargin = controller.activity.screenWidth / 17;
            layoutParams.rightMargin = controller.activity.screenWidth / 4;
            layoutParams.topMargin = (int) (controller.activity.screenHeight / 3.2);
            layoutParams.bottomMargin = controller.activity.screenHeight / 15;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 17) {
            layoutParams.leftMargin = controller.activity.screenWidth / 17;
            layoutParams.rightMargin = controller.activity.screenWidth / 4;
            layoutParams.topMargin = (int) (controller.activity.screenHeight / 3.2);
            layoutParams.bottomMargin = controller.activity.screenHeight / 17;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 18) {
            layoutParams.leftMargin = controller.activity.screenWidth / 15;
            layoutParams.rightMargin = controller.activity.screenWidth / 17;
            layoutParams.topMargin = (int) (controller.activity.screenHeight / 2.8);
            layoutParams.bottomMargin = controller.activity.screenHeight / 15;
            controller.activity.photoView.setLayoutParams(layoutParams);
        } else if (preset == 19) {
            layoutParams.leftMargin = controller.activity.screenWidth / 17;
            layoutParams.rightMargin = controller.activity.screenWidth / 4;
            layoutParams.topMargin = (int) (controller.activity.screenHeight / 3.2);
            layoutParams.bottomMargin = controller.activity.screenHeight / 9;
            controller.activity.photoView.setLayoutParams(layoutParams);
        }
        // A preset with no branch above, such as 20 or a negative number, leaves the photo layout
        // unchanged, yet it is still stored here and used as an index below.
        controller.activity.selectedIndex = preset;
        // A fresh frame bitmap is decoded from resources on every click and replaces the one
        // shown; frameResIds and maskResIds are read with the same index, so entry i of each
        // belongs to preset i.
        controller.activity.frameView.setImageBitmap(BitmapFactory.decodeResource(controller.activity.getResources(), controller.activity.frameResIds[preset]));
        // applyMask combines blurSource with the newly decoded mask; the result is kept on the
        // activity in maskedBitmap as well as shown, replacing the previous masked image.
        controller.activity.maskedBitmap = controller.activity.applyMask(controller.activity.blurSource, BitmapFactory.decodeResource(controller.activity.getResources(), controller.activity.maskResIds[preset]));
        controller.activity.blurView.setImageBitmap(controller.activity.maskedBitmap);
    }
}
