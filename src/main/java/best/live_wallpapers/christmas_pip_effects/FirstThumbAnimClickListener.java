/*
 * Plays the shared thumbAnim on firstThumb and sets PhotoShare.selectedThumb to 1, so the last
 * tapped thumbnail decides the stored selection.
 */
package best.live_wallpapers.christmas_pip_effects;

import android.view.View;

class FirstThumbAnimClickListener implements View.OnClickListener {

    final PhotoShare photoShare;

    FirstThumbAnimClickListener(PhotoShare share) {
        this.photoShare = share;
    }

    @Override
    public void onClick(View v) {
        this.photoShare.firstThumb.startAnimation(this.photoShare.thumbAnim);
        this.photoShare.selectedThumb = 1;
    }
}
