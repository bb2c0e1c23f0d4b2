// Stand-in for the AppLovin SDK, which no registry here serves: it serves no ad.
package com.applovin.mediation;

public class MaxError {
    public final String message;

    public MaxError(String message) {
        this.message = message;
    }
}
