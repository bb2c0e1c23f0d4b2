/*
 * Fills an ad layout with one banner view from a chosen network, with one fallback. Each public
 * method names its network and hands off to loadWithBackup. That method calls loadBanner with a
 * Runnable that, on failure, calls loadBanner again for the backup network with no further
 * fallback. loadBanner clears the layout, builds the network's view, attaches a failure listener
 * that goes through failed, adds the view and starts the load. The two Google views share their
 * setup in setUp.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Puts a banner into an ad layout: the main network's with the main id, and when that fails to
 * load, the backup network's with the backup id in its place.
 */
public class AdNetworks {

    /** The five extra values go on the AdMob request as keywords. */
    public static void loadAdmobBanner(Activity activity, RelativeLayout layout, String backupNetwork,
                                       String mainId, String backupId, String... keywords) {
        // Keywords reach only this main AdMob request; an AdMob banner loaded as the backup gets
        // none.
        loadWithBackup(activity, layout, "ADMOB", mainId, backupNetwork, backupId, keywords);
    }

    public static void loadGoogleAdsBanner(Activity activity, RelativeLayout layout, String backupNetwork,
                                           String mainId, String backupId) {
        loadWithBackup(activity, layout, "GOOGLE-ADS", mainId, backupNetwork, backupId);
    }

    public static void loadApplovinMaxBanner(Activity activity, RelativeLayout layout, String backupNetwork,
                                             String mainId, String backupId) {
        loadWithBackup(activity, layout, "APPLOVIN-M", mainId, backupNetwork, backupId);
    }

    public static void loadFacebookBanner(Activity activity, RelativeLayout layout, String backupNetwork,
                                          String mainId, String backupId) {
        loadWithBackup(activity, layout, "FACEBOOK", mainId, backupNetwork, backupId);
    }

    /** StartApp's banner takes no id. */
    public static void loadStartAppBanner(Activity activity, RelativeLayout layout, String backupNetwork,
                                          String backupId) {
        // loadBanner's STARTAPP branch never reads the id, so null is passed in its place.
        loadWithBackup(activity, layout, "STARTAPP", null, backupNetwork, backupId);
    }

    public static void loadUnityBanner(Activity activity, RelativeLayout layout, String backupNetwork,
                                       String mainId, String backupId) {
        loadWithBackup(activity, layout, "UNITY", mainId, backupNetwork, backupId);
    }

    public static void loadIronSourceBanner(Activity activity, RelativeLayout layout, String backupNetwork,
                                            String mainId, String backupId) {
        loadWithBackup(activity, layout, "IRON", mainId, backupNetwork, backupId);
    }

    public static void loadApplovinDiscoveryBanner(Activity activity, RelativeLayout layout, String backupNetwork,
                                                   String mainId, String backupId) {
        loadWithBackup(activity, layout, "APPLOVIN-D", mainId, backupNetwork, backupId);
    }

    private static void loadWithBackup(final Activity activity, final RelativeLayout layout, String network, String id,
                                       final String backupNetwork, final String backupId, String... keywords) {
        // The Runnable keeps the activity, layout and backup settings, and runs from the main
        // banner's failure listener through failed.
        loadBanner(activity, layout, network, id, new Runnable() {
            @Override
            public void run() {
                // A failed backup banner leaves its empty view; nothing else is tried.
                loadBanner(activity, layout, backupNetwork, backupId, null);
            }
        }, keywords);
    }

    /**
     * Replaces the layout's content with the network's banner and loads it; onFailed, if any, runs
     * when the load fails. An unknown network leaves the layout empty.
     */
    private static void loadBanner(Activity activity, RelativeLayout layout, String network, String id,
                                   final Runnable onFailed, String... keywords) {
        // Clearing first keeps the layout at a single banner. When the backup load runs after a
        // failure, the failed main view is removed before the backup is added.
        layout.removeAllViews();
        // A null network throws NullPointerException here. A name with no case, such as the -NB
        // interstitial names, builds nothing and never runs onFailed, so no backup is tried.
        switch (network) {
            case "ADMOB": {
                AdView banner = new AdView(activity);
                AdRequest.Builder request = new AdRequest.Builder();
                // Keywords apply only to AdMob; every other branch ignores them.
                for (String keyword : keywords)
                    request.addKeyword(keyword);
                // Each branch adds its view before starting the load, so the view is already in
                // the layout when a success or failure callback arrives.
                layout.addView(banner);
                // setUp returns the same banner with its own type, so size, id and listener are
                // set and the load started in one expression.
                setUp(banner, id, onFailed).loadAd(request.build());
                break;
            }
            case "GOOGLE-ADS": {
                AdManagerAdView banner = new AdManagerAdView(activity);
                layout.addView(banner);
                setUp(banner, id, onFailed).loadAd(new AdManagerAdRequest.Builder().build());
                break;
            }
            case "APPLOVIN-M": {
                // MAX takes its unit id in the constructor rather than through a setter.
                MaxAdView banner = new MaxAdView(id, activity);
                banner.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        failed(onFailed);
                    }
                });
                layout.addView(banner);
                banner.loadAd();
                break;
            }
            case "FACEBOOK": {
                com.facebook.ads.AdView banner = new com.facebook.ads.AdView(activity, id,
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                banner.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError error) {
                        failed(onFailed);
                    }
                });
                layout.addView(banner);
                banner.loadAd();
                break;
            }
            case "STARTAPP": {
                // StartApp receives its listener in the constructor and takes no id.
                Banner banner = new Banner(activity, new com.startapp.sdk.ads.banner.BannerListener() {
                    @Override
                    public void onFailedToReceiveAd(View view) {
                        failed(onFailed);
                    }
                });
                layout.addView(banner);
                banner.loadAd();
                break;
            }
            case "UNITY": {
                // 320 by 50, the same standard size as the Google banners' AdSize.BANNER.
                BannerView banner = new BannerView(activity, id, new UnityBannerSize(320, 50));
                banner.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerFailedToLoad(BannerView view, BannerErrorInfo error) {
                        failed(onFailed);
                    }
                });
                layout.addView(banner);
                banner.load();
                break;
            }
            case "IRON": {
                // IronSource builds the banner layout itself and receives the placement id only
                // when loading.
                IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        failed(onFailed);
                    }
                });
                layout.addView(banner);
                IronSource.loadBanner(banner, id);
                break;
            }
            case "APPLOVIN-D": {
                // The AppLovin view takes its size and zone id at construction, then loads with
                // loadNextAd.
                AppLovinAdView banner = new AppLovinAdView(AppLovinAdSize.BANNER, id, activity);
                banner.setAdLoadListener(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        // The banner view shows the ad that it received by itself.
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        failed(onFailed);
                    }
                });
                layout.addView(banner);
                banner.loadNextAd();
                break;
            }
        }
    }

    /**
     * Shared by AdView and AdManagerAdView through their common BaseAdView. The Google SDK needs
     * the size and unit id set before loadAd, which callers get by chaining loadAd onto the
     * returned banner.
     */
    private static <T extends BaseAdView> T setUp(T banner, String id, final Runnable onFailed) {
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(id);
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failed(onFailed);
            }
        });
        return banner;
    }

    /**
     * The backup load passes null, so a failed backup ends here with nothing run.
     */
    private static void failed(Runnable onFailed) {
        if (onFailed != null)
            onFailed.run();
    }
}
