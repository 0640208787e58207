/*
 * On click, animates seventhThumb with PhotoShare.thumbAnim and records 7, the one-based number of
 * this thumbnail, in selectedThumb.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;

class SeventhThumbAnimClickListener implements View.OnClickListener {

    final PhotoShare photoShare;

    SeventhThumbAnimClickListener(PhotoShare share) {
        this.photoShare = share;
    }

    @Override
    public void onClick(View v) {
        this.photoShare.seventhThumb.startAnimation(this.photoShare.thumbAnim);
        this.photoShare.selectedThumb = 7;
    }
}
