// Stand-in for the ad service's interstitial ad (stubs/, see README). It serves no ads: a load
// keeps its request and reports nothing, so no listener callback fires unless a test calls it.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public AdListener listener;
    public AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** Never true, as no ad is served. */
    public boolean isLoaded() {
        return false;
    }

    /** With no ad loaded, nothing shows. */
    public void show() {
    }
}
