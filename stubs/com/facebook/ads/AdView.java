// Stand-in for the Facebook Audience Network SDK, which no registry here serves: it serves no ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view: its load fills nothing and tells its listener so. */
public class AdView extends FrameLayout implements Ad {
    public final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null)
            listener.onError(this, new AdError("No fill"));
    }
}
