// Stand-in for the Unity Ads SDK, which no registry here serves: it serves no ad.
package com.unity3d.ads;

import android.app.Activity;

/** Nothing is ever ready: a load fills nothing, and show displays nothing. */
public class UnityAds {
    public static void load(String placementId) {
        // No fill.
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
        // Nothing is loaded.
    }
}
