// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view: its load fills nothing and tells its listener so. */
public abstract class BaseAdView extends FrameLayout {
    private AdListener listener;
    private AdSize adSize;
    private String adUnitId;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null)
            throw new IllegalStateException("The ad size and ad unit id must be set before loadAd");
        // Calls back at once, whereas the SDK calls back later.
        if (listener != null)
            listener.onAdFailedToLoad(new LoadAdError("No fill."));
    }
}
