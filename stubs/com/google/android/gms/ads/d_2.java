// Stand-in for the ad service's request builder (stubs/, see README).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a c_2: b adds a test device's id, a() builds the request.
 */
public class d_2 {

    private final List<String> testDevices = new ArrayList<String>();

    public d_2 b(String deviceId) {
        testDevices.add(deviceId);
        return this;
    }

    public c_2 a() {
        return new c_2(new ArrayList<String>(testDevices));
    }
}
