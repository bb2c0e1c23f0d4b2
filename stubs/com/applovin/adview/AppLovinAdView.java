// Stand-in for the AppLovin SDK, which no registry here serves: it serves no ad.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinErrorCodes;

/** A banner view: its load fills nothing and tells its listener so. */
public class AppLovinAdView extends FrameLayout {
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(AppLovinAdSize size, String zoneId, Context context) {
        super(context);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Fails at once, whereas the SDK loads over the network.
     */
    public void loadNextAd() {
        if (listener != null)
            listener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL);
    }
}
