// Stand-in for the IronSource SDK, which no registry here serves: it serves no ad.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();

    private ISBannerSize() {
    }
}
