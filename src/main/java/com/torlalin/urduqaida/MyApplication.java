package com.torlalin.urduqaida;

import android.app.Application;

/**
 * Tracks whether one of the app's screens is in front. BaseActivity sets the flag in onResume and
 * clears it in onPause; GCMIntentService reads it to choose between a dialog and a notification.
 */
public class MyApplication extends Application {
    /**
     * Static, so there is one flag for the whole process; the last resume or pause call sets it.
     */
    private static boolean activityVisible;

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }
}
