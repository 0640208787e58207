/*
 * Keeps MainClass's static interstitial ad loading again after each failed load and after each
 * close, building a fresh request that names a test device and storing it on the activity before
 * loading.
 */
package best.live_wallpapers.christmas_pip_effects;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialAdListener extends AdListener {

    final MainClass mainActivity;

    InterstitialAdListener(MainClass mainClass) {
        this.mainActivity = mainClass;
    }

    @Override
    public void onAdLoaded() {
    }

    // Reloads the interstitial after a failed load.
    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.mainActivity.adRequest = new AdRequest.Builder().addTestDevice("53230F7D5C7D2F77E88012DC110B9ED0").build();
        MainClass.interstitialAd.loadAd(this.mainActivity.adRequest);
    }

    @Override
    public void onAdClosed() {
        // Each closed ad bumps the shared adCount and restarts adTimer before the next request is
        // sent.
        MainClass.adCount += 1;
        MainClass.adTimer.start();
        this.mainActivity.adRequest = new AdRequest.Builder().addTestDevice("53230F7D5C7D2F77E88012DC110B9ED0").build();
        MainClass.interstitialAd.loadAd(this.mainActivity.adRequest);
    }
}
