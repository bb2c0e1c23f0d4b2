// Stand-in for the StartApp SDK, which no registry here serves: it serves no ad.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdDisplayListener {
    void adNotDisplayed(Ad ad);
}
