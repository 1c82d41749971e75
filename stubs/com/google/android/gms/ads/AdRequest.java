/*
 * Stand-in for the ad service's AdRequest (Google Mobile Ads SDK, not served here): a request
 * carries nothing, since the stand-in fills every request without a network.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
