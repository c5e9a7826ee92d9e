/*
 * Stand-in for the ad service's request: the ad service is not rebuilt here, and no request is
 * ever sent.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        /**
         * The id is ignored here; the real builder keeps it for test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
