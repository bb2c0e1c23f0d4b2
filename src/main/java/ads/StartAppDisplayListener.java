package ads;

import android.app.Activity;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Listens to a StartApp interstitial; when it was not displayed, the secondary network's
 * interstitial is shown instead.
 */
public class StartAppDisplayListener implements AdDisplayListener {

    public final String secondaryNetwork;
    public final String adUnitId;
    public final Activity activity;
    public final String placementId;

    public StartAppDisplayListener(String secondaryNetwork, String adUnitId, Activity activity, String placementId) {
        this.secondaryNetwork = secondaryNetwork;
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // Only placementId is passed; the answer is ignored, so when the secondary has nothing
        // ready no ad shows and no reload starts here.
        AdManager.showInterstitial(activity, secondaryNetwork, placementId);
    }
}
