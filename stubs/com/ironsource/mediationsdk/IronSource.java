// Stand-in for the IronSource SDK, which no registry here serves: it serves no ad.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Nothing is ever loaded: loads fill nothing, and shows display nothing. */
public class IronSource {
    public static void loadInterstitial() {
        // No fill.
    }

    public static void showInterstitial(String placementName) {
        // Nothing is loaded.
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /** Fills nothing, and tells the banner's listener so. */
    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        if (banner.listener != null)
            banner.listener.onBannerAdLoadFailed(new IronSourceError(509, "No fill"));
    }
}
