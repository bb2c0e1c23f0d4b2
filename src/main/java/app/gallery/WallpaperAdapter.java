/*
 * Shows wallpaper thumbnails in a RecyclerView and, on each tap, opens the detail screen for that
 * row and then runs the interstitial ad schedule. The full and visible lists are static, so every
 * instance and WallpaperFilter share them; the constructor points both at the same list, and the
 * filter later swaps visibleWallpapers for a filtered list. Row positions index visibleWallpapers,
 * so the position sent to the detail screen refers to the filtered list. The ad code reads its
 * network choice, IDs and frequency from AdConfig and keeps its tap count in the static
 * AdManager.adCounter.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.rendavia.fourkphonewallpaper.R;
import com.rendavia.walljson.DetailWallpaperActivity;
import com.rendavia.walljson.MainActivity;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import ads.AdManager;
import ads.StartAppDisplayListener;

import image.ImageLoader;

import model.WallpaperItem;

import config.AdConfig;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter {

    /**
     * Unfiltered list that WallpaperFilter searches; being static, each new adapter replaces it
     * for every reader.
     */
    public static ArrayList<WallpaperItem> wallpapers;
    /**
     * The list rows are drawn from: the same object as wallpapers until a filter publishes a list
     * of matches.
     */
    public static ArrayList<WallpaperItem> visibleWallpapers;
    public Context context;
    /**
     * Static, so it outlives any one adapter; each tap overwrites it with a new intent.
     */
    public static Intent detailIntent;

    public WallpaperAdapter(ArrayList<WallpaperItem> userList, Context context) {
        // Both fields get the same reference, so a new adapter also clears any active filter for
        // all readers.
        wallpapers = userList;
        visibleWallpapers = userList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return visibleWallpapers == null ? 0 : visibleWallpapers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder viewHolder;
        // View type 0 gets the wallpaper card; any other value gets the progress bar row, which
        // onBindViewHolder leaves unbound.
        if(viewType == 0) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_wallpaper, parent, false);
            viewHolder = new WallpaperViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof WallpaperViewHolder) {
            // Reads from visibleWallpapers, so after a search the item at position 0 is the first
            // match.
            final WallpaperItem item = visibleWallpapers.get(position);
            WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
            wallpaperViewHolder.title.setText(item.title);
            ImageLoader.get().load(item.imageUrl).into(wallpaperViewHolder.image, null);
            wallpaperViewHolder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The static is written before the launch, so any code that reads it once the
                    // detail screen starts sees 1.
                    MainActivity.wallpaperSource = 1;
                    detailIntent = new Intent(context, DetailWallpaperActivity.class);
                    // An index into visibleWallpapers, not wallpapers: after a search that matched
                    // items 4 and 9 of the full list, tapping the second row sends 1.
                    detailIntent.putExtra("position", position);
                    // The launch is requested first; the ad code below runs afterwards in the same
                    // click, whatever network is chosen, including none.
                    context.startActivity(detailIntent);
                    // Every "frequency" taps an interstitial of the configured network is shown,
                    // with the secondary network as fallback
                    switch (AdConfig.primaryNetwork) {
                        // AdConfig.primaryNetwork must be non-null, since switching on a null
                        // String throws NullPointerException; a value matching no case shows
                        // nothing and leaves adCounter alone. Every branch but MOPUB casts context
                        // to Activity, so the adapter must be built with an Activity. The APPLOVIN
                        // branches leave counting to AdManager helpers and never touch adCounter
                        // here.
                        case "APPLOVIN-D":{
                            Activity activity = (Activity) context;
                            AdManager.showAppLovinDialogAd(activity, AdConfig.secondaryNetwork, AdConfig.adUnitId, AdConfig.placementId, AdConfig.frequency);
                            break;
                        }
                        case "APPLOVIN-M":{
                            Activity activity = (Activity) context;
                            AdManager.showAppLovinMaxAd(activity, AdConfig.secondaryNetwork, AdConfig.adUnitId, AdConfig.placementId, AdConfig.frequency);
                            break;
                        }
                        case "STARTAPP":{
                            Activity activity = (Activity) context;
                            String secondaryNetwork = AdConfig.secondaryNetwork;
                            String adUnitId = AdConfig.adUnitId;
                            String placementId = AdConfig.placementId;
                            int frequency = AdConfig.frequency;
                            // Counter check used by the manual branches: with frequency 2 and
                            // adCounter 0, taps one and two raise it to 1 and 2, tap three sees 2
                            // >= 2, shows an ad and resets to 0. An ad thus comes every frequency
                            // + 1 taps, and frequency 0 shows one on every tap.
                            if (AdManager.adCounter >= frequency){
                                AdManager.startAppInterstitial.showAd(new StartAppDisplayListener(secondaryNetwork, adUnitId, activity, placementId));
                                // The shown callback runs right after showAd is called, before the
                                // counter reset, with the secondary network and placementId but no
                                // adUnitId.
                                AdManager.onStartAppAdShown(activity, secondaryNetwork, placementId);
                                // Resetting to 0 starts the next count from this tap.
                                AdManager.adCounter = 0;
                            } else {
                                AdManager.adCounter++;
                            }
                            break;
                        }
                        case "ADMOB": {
                            Activity activity = (Activity) context;
                            String secondaryNetwork = AdConfig.secondaryNetwork;
                            String adUnitId = AdConfig.adUnitId;
                            String placementId = AdConfig.placementId;
                            int frequency = AdConfig.frequency;
                            String primaryAd = AdConfig.primaryAd;
                            String secondaryAd = AdConfig.secondaryAd;
                            String primaryRew = AdConfig.primaryRew;
                            String secondaryRew = AdConfig.secondaryRew;
                            String primaryAppOpen = AdConfig.primaryAppOpen;
                            // A non-null admobInterstitial is shown; otherwise the secondary
                            // network named in AdConfig is tried. The counter resets on both
                            // paths, so a tap that found nothing ready still starts a new count.
                            if (AdManager.adCounter >= frequency) {
                                if (AdManager.admobInterstitial != null){
                                    AdManager.admobInterstitial.show(activity);
                                    // The primary and secondary ad, rewarded and app-open values
                                    // are passed to onAdMobAdShown unchanged from AdConfig.
                                    AdManager.onAdMobAdShown(activity, secondaryNetwork, adUnitId, placementId, primaryAd, secondaryAd, primaryRew,
                                            secondaryRew, primaryAppOpen);
                                } else {
                                    // Fallback chosen by AdConfig.secondaryNetwork, which must be
                                    // non-null to reach a case; a name with no case here, such as
                                    // GOOGLE-ADS, shows nothing, yet the callback and reset below
                                    // still run.
                                    switch (secondaryNetwork){
                                        case "UNITY":{
                                            // Each ready check skips the call when nothing is
                                            // loaded rather than waiting for a load.
                                            if (UnityAds.isReady(placementId))
                                                UnityAds.show(activity, placementId);
                                            break;
                                        }
                                        case "IRON":{
                                            IronSource.showInterstitial(placementId);
                                            break;
                                        }
                                        case "FACEBOOK":{
                                            if (AdManager.facebookInterstitial != null && AdManager.facebookInterstitial.isAdLoaded())
                                                AdManager.facebookInterstitial.show();
                                            break;
                                        }
                                        case "APPLOVIN-D":{
                                            if (AdManager.applovinDialog != null)
                                                AdManager.applovinDialog.showAndRender(AdManager.applovinContainer);
                                            break;
                                        }
                                        case "APPLOVIN-M":{
                                            // This MAX fallback ends with loadAd whether or not an
                                            // ad was shown, so a new request is made on every
                                            // pass; maxInterstitial must already exist, since it
                                            // is used without a null check.
                                            if (AdManager.maxInterstitial.isReady()){
                                                AdManager.maxInterstitial.showAd();
                                                AdManager.maxInterstitial.loadAd();
                                            }else
                                                AdManager.maxInterstitial.loadAd();
                                            break;
                                        }
                                        case "STARTAPP":{
                                            // This fallback uses the SDK's static showAd with the
                                            // activity, not the AdManager.startAppInterstitial
                                            // used by the STARTAPP primary branch.
                                            StartAppAd.showAd(activity);
                                            break;
                                        }
                                    }
                                    // Called after the fallback with the same arguments as the
                                    // success path, so AdManager is told the same way whichever
                                    // network was tried.
                                    AdManager.onAdMobAdShown(activity, secondaryNetwork, adUnitId, placementId, primaryAd, secondaryAd, primaryRew,
                                            secondaryRew, primaryAppOpen);
                                }
                                // Reached on both paths once the threshold is met.
                                AdManager.adCounter = 0;
                            } else {
                                AdManager.adCounter++;
                            }
                            break;
                        }
                        case "FACEBOOK": {
                            Activity activity = (Activity) context;
                            String secondaryNetwork = AdConfig.secondaryNetwork;
                            String adUnitId = AdConfig.adUnitId;
                            String placementId = AdConfig.placementId;
                            int frequency = AdConfig.frequency;
                            // The Facebook interstitial counts as ready only when non-null and
                            // isAdLoaded returns true. Otherwise the fallback list below is tried;
                            // unlike the ADMOB branch, it includes GOOGLE-ADS and ADMOB.
                            if (AdManager.adCounter >= frequency) {
                                if (AdManager.facebookInterstitial != null && AdManager.facebookInterstitial.isAdLoaded()){
                                    AdManager.facebookInterstitial.show();
                                    AdManager.onFacebookAdShown(activity, secondaryNetwork, adUnitId, placementId);
                                } else {
                                    switch (secondaryNetwork){
                                        case "GOOGLE-ADS":
                                            if (AdManager.googleInterstitial != null)
                                                AdManager.googleInterstitial.show(activity);
                                            break;
                                        case "IRON":
                                            IronSource.showInterstitial(placementId);
                                            break;
                                        case "ADMOB":
                                            if (AdManager.admobInterstitial != null)
                                                AdManager.admobInterstitial.show(activity);
                                            break;
                                        case "UNITY":
                                            if (UnityAds.isReady(placementId))
                                                UnityAds.show(activity, placementId);
                                            break;
                                        case "APPLOVIN-D":
                                            if (AdManager.applovinDialog != null)
                                                AdManager.applovinDialog.showAndRender(AdManager.applovinContainer);
                                            break;
                                        case "APPLOVIN-M":
                                            if (AdManager.maxInterstitial.isReady()){
                                                AdManager.maxInterstitial.showAd();
                                                AdManager.maxInterstitial.loadAd();
                                            }else
                                                AdManager.maxInterstitial.loadAd();
                                            break;
                                        case "STARTAPP":
                                            StartAppAd.showAd(activity);
                                            break;
                                    }
                                    // Runs after the fallback as well, so the callback fires once
                                    // per threshold tap whether or not anything was shown.
                                    AdManager.onFacebookAdShown(activity, secondaryNetwork, adUnitId, placementId);
                                }
                                AdManager.adCounter = 0;
                            } else {
                                AdManager.adCounter++;
                            }
                            break;
                        }
                        // The -NB variants call the same helpers with the same arguments as
                        // APPLOVIN-D and APPLOVIN-M, so they behave alike from this adapter.
                        case "APPLOVIN-D-NB":{
                            Activity activity = (Activity) context;
                            AdManager.showAppLovinDialogAd(activity, AdConfig.secondaryNetwork, AdConfig.adUnitId, AdConfig.placementId, AdConfig.frequency);
                            break;
                        }
                        case "APPLOVIN-M-NB":{
                            Activity activity = (Activity) context;
                            AdManager.showAppLovinMaxAd(activity, AdConfig.secondaryNetwork, AdConfig.adUnitId, AdConfig.placementId, AdConfig.frequency);
                            break;
                        }
                        // A recognised value that shows nothing and leaves adCounter unchanged.
                        case "MOPUB":
                            break;
                        case "IRON": {
                            Activity activity = (Activity) context;
                            String secondaryNetwork = AdConfig.secondaryNetwork;
                            String adUnitId = AdConfig.adUnitId;
                            String placementId = AdConfig.placementId;
                            int frequency = AdConfig.frequency;
                            if (AdManager.adCounter >= frequency) {
                                // With ironSourceEnabled set, this branch shows the secondary
                                // network's ad; only when the flag is clear is the IronSource
                                // interstitial shown, keyed by adUnitId.
                                if(AdManager.ironSourceEnabled){
                                    switch (secondaryNetwork){
                                        case "ADMOB":{
                                            if (AdManager.admobInterstitial != null)
                                                AdManager.admobInterstitial.show(activity);
                                            break;
                                        }
                                        case "GOOGLE-ADS":{
                                            if (AdManager.googleInterstitial != null)
                                                AdManager.googleInterstitial.show(activity);
                                            break;
                                        }
                                        case "UNITY":{
                                            if (UnityAds.isReady(placementId))
                                                UnityAds.show(activity, placementId);
                                            break;
                                        }
                                        case "FACEBOOK":{
                                            if (AdManager.facebookInterstitial != null && AdManager.facebookInterstitial.isAdLoaded())
                                                AdManager.facebookInterstitial.show();
                                            break;
                                        }
                                        case "APPLOVIN-D":{
                                            if (AdManager.applovinDialog != null)
                                                AdManager.applovinDialog.showAndRender(AdManager.applovinContainer);
                                            break;
                                        }
                                        // Unlike the other MAX fallbacks, this one does not call
                                        // loadAd, either after showing or when not ready.
                                        case "APPLOVIN-M":{
                                            if (AdManager.maxInterstitial.isReady())
                                                AdManager.maxInterstitial.showAd();
                                            break;
                                        }
                                        case "STARTAPP":{
                                            StartAppAd.showAd(activity);
                                            break;
                                        }
                                    }
                                }else {
                                    IronSource.showInterstitial(adUnitId);
                                }
                                // The callback and the reset run on both paths once the threshold
                                // is met.
                                AdManager.onIronAdShown(activity, secondaryNetwork, adUnitId, placementId);
                                AdManager.adCounter = 0;
                            } else {
                                AdManager.adCounter++;
                            }
                            break;
                        }
                        case "UNITY": {
                            Activity activity = (Activity) context;
                            String secondaryNetwork = AdConfig.secondaryNetwork;
                            String adUnitId = AdConfig.adUnitId;
                            String placementId = AdConfig.placementId;
                            int frequency = AdConfig.frequency;
                            if (AdManager.adCounter >= frequency) {
                                // Primary Unity ads are keyed by adUnitId, while Unity as a
                                // fallback in other branches uses placementId, so the two fields
                                // can hold different IDs for one network.
                                if (UnityAds.isReady(adUnitId)){
                                    UnityAds.show(activity, adUnitId);
                                } else {
                                    switch (secondaryNetwork){
                                        case "ADMOB":
                                            if (AdManager.admobInterstitial != null)
                                                AdManager.admobInterstitial.show(activity);
                                            break;
                                        case "GOOGLE-ADS":
                                            if (AdManager.googleInterstitial != null)
                                                AdManager.googleInterstitial.show(activity);
                                            break;
                                        case "IRON":
                                            IronSource.showInterstitial(placementId);
                                            break;
                                        case "FACEBOOK":
                                            if (AdManager.facebookInterstitial != null && AdManager.facebookInterstitial.isAdLoaded())
                                                AdManager.facebookInterstitial.show();
                                            break;
                                        case "APPLOVIN-D":
                                            if (AdManager.applovinDialog != null)
                                                AdManager.applovinDialog.showAndRender(AdManager.applovinContainer);
                                            break;
                                        case "APPLOVIN-M":
                                            if (AdManager.maxInterstitial.isReady()){
                                                AdManager.maxInterstitial.showAd();
                                                AdManager.maxInterstitial.loadAd();
                                            }else
                                                AdManager.maxInterstitial.loadAd();
                                            break;
                                        case "STARTAPP":
                                            StartAppAd.showAd(activity);
                                            break;
                                    }
                                }
                                // Unlike the ADMOB, FACEBOOK and GOOGLE-ADS branches, this one
                                // calls its shown callback in a single place after either path,
                                // and passes no adUnitId.
                                AdManager.onUnityAdShown(activity, secondaryNetwork, placementId);
                                AdManager.adCounter = 0;
                            } else {
                                AdManager.adCounter++;
                            }
                            break;
                        }
                        case "GOOGLE-ADS": {
                            Activity activity = (Activity) context;
                            String secondaryNetwork = AdConfig.secondaryNetwork;
                            String adUnitId = AdConfig.adUnitId;
                            String placementId = AdConfig.placementId;
                            int frequency = AdConfig.frequency;
                            if (AdManager.adCounter >= frequency) {
                                // Only a null check gates the Google interstitial; a non-null one
                                // is shown without a loaded-state test.
                                if (AdManager.googleInterstitial != null){
                                    AdManager.googleInterstitial.show(activity);
                                    AdManager.onGoogleAdShown(activity, secondaryNetwork, adUnitId, placementId);
                                }else {
                                    // This list has no ADMOB or GOOGLE-ADS case; either value
                                    // shows nothing, but the callback and reset still run.
                                    switch (secondaryNetwork){
                                        case "IRON":{
                                            IronSource.showInterstitial(placementId);
                                            break;
                                        }
                                        case "FACEBOOK":
                                            if (AdManager.facebookInterstitial != null && AdManager.facebookInterstitial.isAdLoaded())
                                                AdManager.facebookInterstitial.show();
                                            break;
                                        case "UNITY":
                                            if (UnityAds.isReady(placementId))
                                                UnityAds.show(activity, placementId);
                                            break;
                                        case "APPLOVIN-D":
                                            if (AdManager.applovinDialog != null)
                                                AdManager.applovinDialog.showAndRender(AdManager.applovinContainer);
                                            break;
                                        case "APPLOVIN-M":
                                            if (AdManager.maxInterstitial.isReady()){
                                                AdManager.maxInterstitial.showAd();
                                                AdManager.maxInterstitial.loadAd();
                                            }else
                                                AdManager.maxInterstitial.loadAd();
                                            break;
                                        case "STARTAPP":{
                                            StartAppAd.showAd(activity);
                                            break;
                                        }
                                    }
                                    // Called after the fallback with the same arguments as the
                                    // success path above.
                                    AdManager.onGoogleAdShown(activity, secondaryNetwork, adUnitId, placementId);
                                }
                                AdManager.adCounter = 0;
                            } else {
                                AdManager.adCounter++;
                            }
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Holder for the progress bar row; it binds nothing, so onBindViewHolder passes over it.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View v) {
            super(v);
        }
    }

    public class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public CardView card;

        /**
         * The card is the tap target wired in onBindViewHolder; all three views are looked up once
         * per holder.
         */
        public WallpaperViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtWall);
            image = itemView.findViewById(R.id.imgWall);
            card = itemView.findViewById(R.id.cdWall);
        }
    }
}
