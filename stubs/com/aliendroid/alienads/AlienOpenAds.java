// Stand-in for the app-open helper of com.aliendroid.alienads, which no registry here serves: it serves no ad.
package com.aliendroid.alienads;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** The helper's state that the splash screen uses, under the helper's own field names. */
public class AlienOpenAds {
    /** The app-open ad unit id. */
    public static String c;
    /** The context that loads the app-open ad. */
    public static Context d;
    /** The callback that receives the app-open ad. */
    public static AppOpenAd.AppOpenAdLoadCallback f;
}
