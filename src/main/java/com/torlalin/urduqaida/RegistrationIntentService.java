/*
 * Registers the device for push messages on a background worker. onHandleIntent fetches the
 * Firebase Messaging token and blocks until the fetch finishes. When the token arrives, it is
 * saved in preferences, sent to the app's backend and used to subscribe to the topics in TOPICS.
 * Afterwards the service records in default shared preferences whether a token was obtained, then
 * sends a local REGISTRATION_COMPLETE broadcast on both success and failure.
 */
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
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torlalin.urduqaida.helper.Globals;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    /**
     * Each name is subscribed as /topics/ followed by the name.
     */
    private static final String[] TOPICS = {"global"};

    /**
     * The name passed to super also names the IntentService worker thread that runs
     * onHandleIntent.
     */
    public RegistrationIntentService() {
        super(TAG);
        Log.i("","RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        try {

            // Waits on this worker thread until the fetch ends, then runs the listener here too,
            // since the topic subscribe blocks and may not run on the main thread.
            Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
            // whenAllComplete succeeds even when the token task fails, so a failed fetch does not
            // throw here. It shows up instead as isSuccessful() being false, both in the listener
            // and in the flag below.
            Tasks.await(Tasks.whenAllComplete(tokenTask));
            tokenTask.addOnCompleteListener(Runnable::run, new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        Globals.savePreferences(RegistrationIntentService.this, Globals.GCM_KEY, token);
                        // The backend request is sent before subscribing, so a subscribe
                        // IOException, which is only printed, does not stop it.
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


            // True only when the token arrived. By then the listener has stored it and started its
            // backend request, and the broadcast below comes after that too.
            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, tokenTask.isSuccessful()).apply();
        } catch (Exception e) {
            // Reached if the wait is interrupted or anything else throws. Registration is then
            // recorded as not sent, and the completion broadcast still goes out.
            Log.e(TAG, "Failed to complete token refresh", e);
            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, false).apply();
        }
        // Notify that registration has completed.
        Intent registrationComplete = new Intent(QuickstartPreferences.REGISTRATION_COMPLETE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    /**
     * Passes the token to Webservices.getData with the registerDevice request. Only a response
     * whose status field is true sets isRegisterd in preferences; a null response, a failure
     * callback or a missing status field changes nothing.
     */
    private void sendRegistrationToServer(String token) {
        final String src = "http://qaida-backend.example/admin/API/webServices.php?task=registerDevice&packageName=com.torlalin.urduqaida&deviceToken=";
        Webservices.getData(new OnTaskCompleted() {
            @Override
            public void onSuccessWebservice(JSONObject object, String sType) {
                try {
                    if(object!=null && object.getBoolean("status")){
                        Globals.savePreferences(RegistrationIntentService.this, "isRegisterd", true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureWebservice(boolean isTimeOut) {

            }
        }, src, token);
    }

    /**
     * Subscribes the token to each topic in order. An IOException ends the loop and goes to the
     * caller, which prints it.
     */
    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }

}
