/*
 * Robolectric tests that drive the gallery and detail screens and check which interstitial or
 * banner AdManager and AdNetworks put up. Each test sets the configuration and opens the gallery.
 * It then places ad objects in AdManager's static fields whose show methods count calls, and taps
 * the first card. Since AdConfig and AdManager are static, @Before resets the counter and sets
 * frequency 2 with a Facebook secondary. @After puts back the values read when the test object was
 * built.
 */
package com.rendavia.walljson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.rendavia.fourkphonewallpaper.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import ads.AdManager;

import config.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * JUnit builds a new test object for each test, so these hold the configuration as it was
     * before that test changed it.
     */
    private final String primaryNetwork = AdConfig.primaryNetwork;
    private final String secondaryNetwork = AdConfig.secondaryNetwork;
    private final int frequency = AdConfig.frequency;
    private final String adNetwork = AdConfig.adNetwork;
    private final String backupAdNetwork = AdConfig.backupAdNetwork;

    /** How often the test's own stand-ins were shown. */
    private int admobShown;
    private int facebookShown;
    private int maxShown;
    private int startAppShown;

    @Before
    public void resetCounter() {
        AdManager.adCounter = 0;
        AdConfig.secondaryNetwork = "FACEBOOK";
        // With frequency 2, turns fall on taps three, six and so on.
        AdConfig.frequency = 2;
    }

    @After
    public void restoreConfig() {
        AdConfig.primaryNetwork = primaryNetwork;
        AdConfig.secondaryNetwork = secondaryNetwork;
        AdConfig.frequency = frequency;
        AdConfig.adNetwork = adNetwork;
        AdConfig.backupAdNetwork = backupAdNetwork;
    }

    /**
     * Builds a Facebook ad that reports itself loaded and counts its shows in facebookShown, so
     * showInterstitial's isAdLoaded check passes.
     */
    private com.facebook.ads.InterstitialAd loadedFacebookAd(Activity activity) {
        return new com.facebook.ads.InterstitialAd(activity, AdConfig.placementId) {
            @Override
            public boolean isAdLoaded() {
                return true;
            }

            @Override
            public boolean show() {
                facebookShown++;
                return true;
            }
        };
    }

    /**
     * Each pass taps the first card once, and the turn counting is expected to advance by one per
     * tap.
     */
    private void tap(MainActivity main, int times) {
        for (int i = 0; i < times; i++)
            Host.tapCard(main, 0);
    }

    @Test
    public void everyFrequencyPlusOneTapsShowThePrimaryInterstitialElseTheSecondary() {
        AdConfig.primaryNetwork = "ADMOB";
        MainActivity main = Host.openGallery();
        // A non-null field is all showInterstitial needs to show AdMob.
        AdManager.admobInterstitial = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                admobShown++;
            }
        };
        AdManager.facebookInterstitial = loadedFacebookAd(main);

        // Two taps raise the counter to 2 with no turn. The third tap takes the turn, shows AdMob
        // and resets the counter to 0.
        tap(main, 2);
        assertEquals(0, admobShown + facebookShown);
        tap(main, 1);
        assertEquals(1, admobShown);
        assertEquals(0, facebookShown);
        assertEquals(0, AdManager.adCounter);

        // The shown AdMob ad is gone and the stand-in loads no new one: the secondary network's
        // ad takes the next turn.
        AdManager.facebookInterstitial = loadedFacebookAd(main);
        // Three more taps make the next turn. The Facebook ad set just before replaces the
        // unloaded object that the last turn's reload created.
        tap(main, 3);
        assertEquals(1, admobShown);
        assertEquals(1, facebookShown);
    }

    @Test
    public void appLovinMaxCountsTapsInsideAdManagerAndFallsBackToTheSecondary() {
        AdConfig.primaryNetwork = "APPLOVIN-M";
        MainActivity main = Host.openGallery();
        // The overrides make the MAX ad ready and count its shows.
        AdManager.maxInterstitial = new MaxInterstitialAd(AdConfig.adUnitId, main) {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void showAd() {
                maxShown++;
            }
        };

        tap(main, 2);
        assertEquals(0, maxShown);
        tap(main, 1);
        assertEquals(1, maxShown);
        assertEquals(0, AdManager.adCounter);

        // After the turn, the reload has replaced both the MAX and the Facebook fields with new
        // objects, so a loaded Facebook ad is set for the fallback.
        AdManager.facebookInterstitial = loadedFacebookAd(main);
        tap(main, 3);
        assertEquals(1, maxShown);
        assertEquals(1, facebookShown);
    }

    @Test
    public void startAppShowsItsInterstitialOnceATurn() {
        AdConfig.primaryNetwork = "STARTAPP";
        MainActivity main = Host.openGallery();
        AdManager.startAppInterstitial = new StartAppAd(main) {
            @Override
            public boolean showAd() {
                startAppShown++;
                return true;
            }

            @Override
            public boolean showAd(AdDisplayListener listener) {
                startAppShown++;
                return true;
            }
        };

        // Three taps with frequency 2 make exactly one turn.
        tap(main, 3);

        assertEquals(1, startAppShown);
    }

    @Test
    public void theBackupNetworksBannerTakesTheFailedMainBannersPlace() {
        AdConfig.adNetwork = "ADMOB";
        AdConfig.backupAdNetwork = "FACEBOOK";
        MainActivity main = Host.openGallery();

        // Opening the detail screen loads its banner from AdConfig's adNetwork, with
        // backupAdNetwork behind it.
        DetailWallpaperActivity detail = Host.openWallpaper(main, 0);

        RelativeLayout ads = detail.findViewById(R.id.layAds);
        // A single child means loadBanner cleared the failed AdMob view before adding the backup.
        // The Facebook type and the backup id show which banner took its place.
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(AdConfig.backupBannerId, ((com.facebook.ads.AdView) ads.getChildAt(0)).placementId);
    }
}
