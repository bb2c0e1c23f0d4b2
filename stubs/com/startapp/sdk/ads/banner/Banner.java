// Stand-in for the StartApp SDK, which no registry here serves: it serves no ad.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

/** A banner view: its load fills nothing and tells its listener so. */
public class Banner extends FrameLayout {
    private final BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null)
            listener.onFailedToReceiveAd(this);
    }
}
