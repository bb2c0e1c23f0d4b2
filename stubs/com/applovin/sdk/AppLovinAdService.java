// Stand-in for the AppLovin SDK, which no registry here serves: it serves no ad.
package com.applovin.sdk;

public class AppLovinAdService {
    /** Fills nothing, and tells the listener so. */
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL);
    }
}
