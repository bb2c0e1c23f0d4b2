// Stand-in for the StartApp SDK, which no registry here serves: it serves no ad.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/** Never loaded: a load fills nothing, and a show displays nothing. */
public class StartAppAd extends Ad {

    /**
     * Ignores the context, unlike the real class.
     */
    public StartAppAd(Context context) {
    }

    public void loadAd() {
        // No fill.
    }

    public boolean showAd() {
        return false;
    }

    /** Displays nothing, and tells the listener so. */
    public boolean showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(this);
        return false;
    }

    public static void showAd(Context context) {
        // Nothing is loaded.
    }
}
