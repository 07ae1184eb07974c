package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's load error: the stand-in has no ads, so every load ends in one.
 */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError() {
        super(ERROR_CODE_NO_FILL, "No fill: ads are a stand-in here");
    }
}
