package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

/**
 * Stand-in for the push service's topic subscriptions (the push service is not rebuilt here): it
 * accepts a subscription and sends nothing.
 */
public class GcmPubSub {
    private static final GcmPubSub INSTANCE = new GcmPubSub();

    public static GcmPubSub getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Skips the SDK's topic name check.
     */
    public void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
    }
}
