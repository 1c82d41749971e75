/*
 * Stand-in for the ad service's AdListener (Google Mobile Ads SDK, not served here): the answers
 * to a banner's load.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
