// Stand-in for the AppLovin SDK, which no registry here serves: it serves no ad.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdLoadFailed(String adUnitId, MaxError error);
}
