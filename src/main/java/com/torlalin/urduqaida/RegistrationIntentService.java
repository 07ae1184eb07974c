package com.torlalin.urduqaida;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torlalin.urduqaida.helper.Globals;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the FCM token, stores it, sends it to the backend and subscribes to the "global" topic,
 * then broadcasts "registrationComplete".
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    private static final String[] TOPICS = {"global"};

    public RegistrationIntentService() {
        super(TAG);
        Log.i("","RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        try {

            // getToken is asynchronous, so everything after this call runs before the token
            // arrives.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        Globals.savePreferences(RegistrationIntentService.this, Globals.GCM_KEY, token);
                        sendRegistrationToServer(token);
                        try {
                            subscribeTopics(token);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }
            });


            // Set to true once the request is queued, not when the token is delivered. The
            // broadcast below is also sent before the callback runs.
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
        } catch (Exception e) {
            Log.e(TAG, "Failed to complete token refresh", e);
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }
        // Notify that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    /**
     * The token is passed separately to Webservices.getData, along with the URL, which ends in
     * "deviceToken=".
     */
    private void sendRegistrationToServer(String token) {
        final String src = "http://qaida-backend.example/admin/API/webServices.php?task=registerDevice&packageName=com.torlalin.urduqaida&deviceToken=";
        Webservices.getData(new OnTaskCompleted() {
            @Override
            public void onSuccessWebservice(JSONObject object, String isloading) {
                try {
                    // "isRegisterd" is set only when the response has status true. A failure
                    // leaves it unchanged.
                    if(object!=null && object.getBoolean("status")){
                        Globals.savePreferences(RegistrationIntentService.this, "isRegisterd", true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureWebservice(boolean isloading) {

            }
        }, src, token);
    }

    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }

}
