/*
 * Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK
 * (play-services-ads), which no registry serves. Why an ad didn't load.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
