/*
 * Starts thumbAnim on sixthThumb and stores 6 in PhotoShare.selectedThumb; every thumbnail
 * listener reads the same thumbAnim field.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;

class SixthThumbAnimClickListener implements View.OnClickListener {

    final PhotoShare photoShare;

    SixthThumbAnimClickListener(PhotoShare share) {
        this.photoShare = share;
    }

    @Override
    public void onClick(View v) {
        this.photoShare.sixthThumb.startAnimation(this.photoShare.thumbAnim);
        this.photoShare.selectedThumb = 6;
    }
}
