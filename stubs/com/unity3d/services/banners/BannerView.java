// Stand-in for the Unity Ads SDK, which no registry here serves: it serves no ad.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

/** A banner view: its load fills nothing and tells its listener so. */
public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);
    }

    private IListener listener;

    /**
     * Ignores placement id and size, unlike the real view.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null)
            listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
    }
}
