// Stand-in for the Facebook Audience Network SDK, which no registry here serves: it serves no ad.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);
}
