// Stand-in for the ad service's interstitial ad (stubs/, see README). It serves no ads: a load
// keeps its request and reports nothing, so no listener callback fires unless a test calls it.
package com.google.android.gms.ads;

import android.content.Context;

public class e_2 {

    public a_2 listener;
    public c_2 request;

    public e_2(Context context) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(c_2 request) {
        this.request = request;
    }

    /** Whether an ad has loaded: never, as none is served. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad; with none loaded, nothing shows. */
    public void b() {
    }
}
