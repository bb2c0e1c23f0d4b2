// Stand-in for the AppLovin SDK, which no registry here serves: it serves no ad.
package com.applovin.mediation.ads;

import android.app.Activity;

/** Never ready: a load fills nothing, and showAd does nothing. */
public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
        // No fill.
    }

    /**
     * Always false, whereas the SDK's turns true after a load.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
        // Nothing is loaded.
    }
}
