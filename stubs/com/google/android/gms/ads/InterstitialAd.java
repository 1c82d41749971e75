/*
 * Stand-in for the ad service's InterstitialAd (Google Mobile Ads SDK, not served here): a load
 * always fills at once, and a shown ad is used up. It shows nothing on the screen.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
