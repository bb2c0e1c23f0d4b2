/*
 * Keeps one interstitial per network in static fields and shows them on a shared tap count. A
 * caller's show method passes each tap to takeTurn. takeTurn counts taps up to the frequency, then
 * tries the named network's interstitial and falls back to the secondary network's. It then starts
 * new loads for both networks and resets the counter. Loads fill the fields later from each SDK's
 * callback, and showInterstitial reads them, so a field stays empty until its load succeeds. The
 * on...AdShown methods only restart loading for their network and the secondary one.
 */
package ads;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import config.AdConfig;

/**
 * Holds the loaded interstitials of every network and the tap counter that the gallery shares.
 * After an interstitial turn, the next ads of the network and of its secondary network are
 * prepared.
 */
public class AdManager {

    /**
     * Taps counted since the last turn. takeTurn raises it until it equals frequency and sets it
     * back to 0 after a turn. Being static, it is shared by every caller for the life of the
     * process.
     */
    public static int adCounter = 0;
    public static boolean ironSourceEnabled = false;

    /**
     * Apart from the StartApp one, each of these fields is read by showInterstitial. A null field
     * means no ad of that network is ready.
     */
    public static InterstitialAd admobInterstitial;
    public static AdManagerInterstitialAd googleInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static AppLovinInterstitialAdDialog applovinDialog;
    public static AppLovinAd applovinContainer;
    public static MaxInterstitialAd maxInterstitial;
    public static StartAppAd startAppInterstitial;

    /**
     * Prepares the first interstitials: the primary network's with the unit id, the secondary
     * network's with the placement id.
     */
    public static void prepareInterstitials(Activity activity, String primaryNetwork, String adUnitId,
                                            String secondaryNetwork, String placementId, String... keywords) {
        // Keywords go only on the primary request, and the secondary load gets an empty keyword
        // array. Both loads finish asynchronously, so neither interstitial is ready when this
        // returns.
        loadInterstitial(activity, primaryNetwork, adUnitId, keywords);
        loadInterstitial(activity, secondaryNetwork, placementId);
    }

    public static void showAppLovinDialogAd(Activity activity, String secondaryNetwork, String adUnitId,
                                            String placementId, int frequency) {
        // adUnitId feeds the AppLovin network and placementId feeds the secondary one.
        takeTurn(activity, "APPLOVIN-D", secondaryNetwork, adUnitId, placementId, frequency);
    }

    public static void showAppLovinMaxAd(Activity activity, String secondaryNetwork, String adUnitId,
                                         String placementId, int frequency) {
        takeTurn(activity, "APPLOVIN-M", secondaryNetwork, adUnitId, placementId, frequency);
    }

    /**
     * The same counting as the gallery's other networks: a turn comes every frequency + 1 taps, and
     * shows the network's interstitial, else the secondary network's.
     */
    private static void takeTurn(Activity activity, String network, String secondaryNetwork, String adUnitId,
                                 String placementId, int frequency) {
        // With frequency 2, taps one and two raise the counter 0→1→2 and return. The third tap
        // finds 2 < 2 false and takes the turn, so a turn comes on every third tap. A frequency of
        // 0 or less makes every tap a turn.
        if (adCounter < frequency) {
            adCounter++;
            return;
        }
        // showInterstitial returns false only when the network has nothing loaded or its name has
        // no case, and only then is the secondary tried. If the secondary also returns false, the
        // turn passes with no ad.
        if (!showInterstitial(activity, network, adUnitId))
            showInterstitial(activity, secondaryNetwork, placementId);
        // Reloading after the show refills the field that was just used. The reload and the reset
        // run whether or not an ad was shown, so a turn with no ad still restarts the count.
        prepareInterstitials(activity, network, adUnitId, secondaryNetwork, placementId);
        adCounter = 0;
    }

    public static void onStartAppAdShown(Activity activity, String secondaryNetwork, String placementId) {
        // AdConfig's unit id is passed for StartApp, and loadInterstitial's StartApp branch never
        // reads it.
        prepareInterstitials(activity, "STARTAPP", AdConfig.adUnitId, secondaryNetwork, placementId);
    }

    /** The five extra values go on the AdMob request as keywords. */
    public static void onAdMobAdShown(Activity activity, String secondaryNetwork, String adUnitId,
                                      String placementId, String... keywords) {
        // Keywords reach only the AdMob load, not the secondary network's.
        prepareInterstitials(activity, "ADMOB", adUnitId, secondaryNetwork, placementId, keywords);
    }

    public static void onFacebookAdShown(Activity activity, String secondaryNetwork, String adUnitId, String placementId) {
        prepareInterstitials(activity, "FACEBOOK", adUnitId, secondaryNetwork, placementId);
    }

    public static void onIronAdShown(Activity activity, String secondaryNetwork, String adUnitId, String placementId) {
        prepareInterstitials(activity, "IRON", adUnitId, secondaryNetwork, placementId);
    }

    public static void onUnityAdShown(Activity activity, String secondaryNetwork, String placementId) {
        // Unity's load is given AdConfig.adUnitId as its id.
        prepareInterstitials(activity, "UNITY", AdConfig.adUnitId, secondaryNetwork, placementId);
    }

    public static void onGoogleAdShown(Activity activity, String secondaryNetwork, String adUnitId, String placementId) {
        prepareInterstitials(activity, "GOOGLE-ADS", adUnitId, secondaryNetwork, placementId);
    }

    /**
     * Shows the network's loaded interstitial, and answers false when it has none loaded. StartApp
     * and IronSource are handed the show, and show what they have loaded themselves.
     */
    static boolean showInterstitial(Activity activity, String network, String id) {
        // A null network makes the String switch throw NullPointerException. Names match exactly,
        // so the -NB names that loadInterstitial accepts fall to default and return false.
        switch (network) {
            case "ADMOB":
                // AdMob and Google Ad Manager count as ready whenever their field is non-null,
                // since their failure callbacks set the field to null.
                if (admobInterstitial == null)
                    return false;
                admobInterstitial.show(activity);
                return true;
            case "GOOGLE-ADS":
                if (googleInterstitial == null)
                    return false;
                googleInterstitial.show(activity);
                return true;
            case "FACEBOOK":
                // loadInterstitial creates the Facebook object when the load starts, so non-null
                // is not enough; isAdLoaded tells whether the load has finished.
                if (facebookInterstitial == null || !facebookInterstitial.isAdLoaded())
                    return false;
                facebookInterstitial.show();
                return true;
            case "APPLOVIN-D":
                // The dialog is created when the load starts, and the ad arrives later in its
                // callback; both must be present to show.
                if (applovinDialog == null || applovinContainer == null)
                    return false;
                applovinDialog.showAndRender(applovinContainer);
                return true;
            case "APPLOVIN-M":
                if (maxInterstitial == null || !maxInterstitial.isReady())
                    return false;
                maxInterstitial.showAd();
                return true;
            case "UNITY":
                // Unity holds loaded ads inside its SDK by id, so readiness is asked of the SDK
                // with the same id.
                if (!UnityAds.isReady(id))
                    return false;
                UnityAds.show(activity, id);
                return true;
            // STARTAPP and IRON return true without any readiness check, so the secondary network
            // is never tried for them.
            case "STARTAPP":
                StartAppAd.showAd(activity);
                return true;
            case "IRON":
                IronSource.showInterstitial(id);
                return true;
            default:
                return false;
        }
    }

    /** Starts loading the network's next interstitial into its field. */
    static void loadInterstitial(Activity activity, String network, String id, String... keywords) {
        // A name with no case starts no load. For Facebook, AppLovin and StartApp, the field is
        // replaced at once by a new object that is not loaded yet.
        switch (network) {
            case "ADMOB": {
                AdRequest.Builder request = new AdRequest.Builder();
                // An empty keywords array, as the secondary load passes, adds nothing.
                for (String keyword : keywords)
                    request.addKeyword(keyword);
                InterstitialAd.load(activity, id, request.build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        admobInterstitial = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Setting the field to null on failure lets showInterstitial treat it as
                        // not ready and move on to the secondary.
                        admobInterstitial = null;
                    }
                });
                break;
            }
            case "GOOGLE-ADS":
                AdManagerInterstitialAd.load(activity, id, new AdManagerAdRequest.Builder().build(),
                        new AdManagerInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AdManagerInterstitialAd ad) {
                                googleInterstitial = ad;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                googleInterstitial = null;
                            }
                        });
                break;
            case "FACEBOOK":
                // Until this load completes, the field holds an unloaded ad, and
                // showInterstitial's isAdLoaded check returns false.
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, id);
                facebookInterstitial.loadAd();
                break;
            case "APPLOVIN-D":
            // Both AppLovin dialog names load the same way into the same two fields.
            case "APPLOVIN-D-NB": {
                AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
                // A new dialog is made for each load; the ad it renders comes separately from the
                // zone load below into applovinContainer.
                applovinDialog = AppLovinInterstitialAd.create(sdk, activity);
                sdk.getAdService().loadNextAdForZoneId(id, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        applovinContainer = ad;
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        applovinContainer = null;
                    }
                });
                break;
            }
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                maxInterstitial = new MaxInterstitialAd(id, activity);
                maxInterstitial.loadAd();
                break;
            case "STARTAPP":
                startAppInterstitial = new StartAppAd(activity);
                startAppInterstitial.loadAd();
                break;
            case "UNITY":
                // Unity and IronSource keep the loaded ad inside their SDKs, so no field is set.
                // IronSource's load takes no id.
                UnityAds.load(id);
                break;
            case "IRON":
                IronSource.loadInterstitial();
                break;
        }
    }
}
