package best.live_wallpapers.christmas_pip_effects;

import com.google.android.gms.ads.d_2;

/**
 * Every callback that requests again first builds a new request and stores it in adRequest.
 */
class InterstitialAdListener extends com.google.android.gms.ads.a_2 {

    final MainClass mainActivity;

    InterstitialAdListener(MainClass mainClass) {
        super();
        this.mainActivity = mainClass;
        return;
    }

    @Override
    public void a() {
        return;
    }

    // Reloads the interstitial after a failed load.
    @Override
    public void a(int code) {
        this.mainActivity.adRequest = new d_2().b("53121D3ABC99A407E5587D7D34615199").a();
        MainClass.interstitialAd.a(this.mainActivity.adRequest);
    }

    @Override
    public void b() {
        // adCount and adTimer are static on MainClass, so this count and timer restart are shared
        // by all instances.
        MainClass.adCount += 1;
        MainClass.adTimer.start();
        this.mainActivity.adRequest = new d_2().b("53121D3ABC99A407E5587D7D34615199").a();
        MainClass.interstitialAd.a(this.mainActivity.adRequest);
    }
}
