// Stand-in for the ad service's request (stubs/, see README).
package com.google.android.gms.ads;

import java.util.List;

/**
 * An ad request: the test devices that it names.
 */
public class c_2 {

    public final List<String> testDevices;

    c_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }
}
