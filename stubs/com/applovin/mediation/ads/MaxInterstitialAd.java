// Stand-in for the AppLovin SDK, which no registry here serves: it serves no ad.
package com.applovin.mediation.ads;

import android.app.Activity;

/** Never ready: a load fills nothing, and showAd does nothing. */
public class MaxInterstitialAd {
    public final String adUnitId;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        // No fill.
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        // Nothing is loaded.
    }
}
