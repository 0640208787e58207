/*
 * Animates fourthThumb with PhotoShare's shared thumbAnim and stores 4 in selectedThumb;
 * thumbnails are numbered from 1, so 4 means the fourth.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;

class FourthThumbAnimClickListener implements View.OnClickListener {

    final PhotoShare photoShare;

    FourthThumbAnimClickListener(PhotoShare share) {
        this.photoShare = share;
    }

    @Override
    public void onClick(View v) {
        this.photoShare.fourthThumb.startAnimation(this.photoShare.thumbAnim);
        this.photoShare.selectedThumb = 4;
    }
}
