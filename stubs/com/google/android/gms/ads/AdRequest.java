// Stand-in for the ad service's request and its builder (stubs/, see README).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad request: the test devices that it names.
 */
public class AdRequest {

    public final List<String> testDevices;

    AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {

        private final List<String> testDevices = new ArrayList<String>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new ArrayList<String>(testDevices));
        }
    }
}
