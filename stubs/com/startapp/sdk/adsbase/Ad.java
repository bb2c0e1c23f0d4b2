// Stand-in for the StartApp SDK, which no registry here serves: it serves no ad.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
