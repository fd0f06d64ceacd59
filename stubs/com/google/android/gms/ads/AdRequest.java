/* Stand-in for the ad service's AdRequest: a request that the stand-in AdView never sends. */
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        // test devices only matter to the ad service
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
