// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ad.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    /** Fills nothing, and tells the callback so. */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        // Fails at once, whereas the SDK fails later.
        callback.onAdFailedToLoad(new LoadAdError("No fill."));
    }
}
