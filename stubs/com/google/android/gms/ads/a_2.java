// Stand-in for the ad service's listener base (stubs/, see README): its callbacks do nothing.
package com.google.android.gms.ads;

/**
 * a() is called when an ad has loaded, a(int) when a load failed with an error code, b() when a
 * shown ad was closed.
 */
public class a_2 {

    public void a() {
    }

    public void a(int code) {
    }

    public void b() {
    }
}
