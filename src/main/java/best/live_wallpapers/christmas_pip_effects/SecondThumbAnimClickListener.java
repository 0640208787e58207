/*
 * Runs the shared thumbAnim on secondThumb and sets selectedThumb to 2, overwriting whichever
 * thumbnail number an earlier click stored there.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;

class SecondThumbAnimClickListener implements View.OnClickListener {

    final PhotoShare photoShare;

    SecondThumbAnimClickListener(PhotoShare share) {
        this.photoShare = share;
    }

    @Override
    public void onClick(View v) {
        this.photoShare.secondThumb.startAnimation(this.photoShare.thumbAnim);
        this.photoShare.selectedThumb = 2;
    }
}
