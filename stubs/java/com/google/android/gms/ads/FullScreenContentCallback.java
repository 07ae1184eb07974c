package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's full-screen ad callback.
 */
public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
