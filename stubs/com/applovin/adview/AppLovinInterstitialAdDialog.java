// Stand-in for the AppLovin SDK, which no registry here serves: it serves no ad.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinInterstitialAdDialog {
    void showAndRender(AppLovinAd ad);
}
