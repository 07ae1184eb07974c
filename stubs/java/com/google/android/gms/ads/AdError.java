package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's error (the ad SDK is not rebuilt here).
 */
public class AdError {
    public AdError(int code, String message) {
    }
}
