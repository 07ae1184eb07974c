package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

/**
 * Stand-in for the push service's token source (the push service is not rebuilt here). The token
 * is made on this device, once a process, and the task completes on the main thread.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        final TaskCompletionSource<String> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                source.setResult(deviceToken());
            }
        });
        return source.getTask();
    }

    private static synchronized String deviceToken() {
        if (token == null) {
            // Unsaved, so each process gets a new token, unlike the SDK.
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
