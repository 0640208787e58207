/*
 * Plays PhotoShare's shared thumbAnim on the fifth thumbnail and stores 5 in
 * PhotoShare.selectedThumb, replacing any earlier choice.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;

class FifthThumbAnimClickListener implements View.OnClickListener {

    final PhotoShare photoShare;

    FifthThumbAnimClickListener(PhotoShare share) {
        this.photoShare = share;
    }

    @Override
    public void onClick(View v) {
        this.photoShare.fifthThumb.startAnimation(this.photoShare.thumbAnim);
        this.photoShare.selectedThumb = 5;
    }
}
