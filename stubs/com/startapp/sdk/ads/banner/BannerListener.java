// Stand-in for the StartApp SDK, which no registry here serves: it serves no ad.
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {
    void onFailedToReceiveAd(View banner);
}
