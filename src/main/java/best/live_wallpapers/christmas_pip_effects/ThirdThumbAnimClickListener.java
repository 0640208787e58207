/*
 * Starts the shared thumbAnim on thirdThumb and sets PhotoShare.selectedThumb to 3, the one-based
 * position of that thumbnail.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;

class ThirdThumbAnimClickListener implements View.OnClickListener {

    final PhotoShare photoShare;

    ThirdThumbAnimClickListener(PhotoShare share) {
        this.photoShare = share;
    }

    @Override
    public void onClick(View v) {
        this.photoShare.thirdThumb.startAnimation(this.photoShare.thumbAnim);
        this.photoShare.selectedThumb = 3;
    }
}
