package com.torlalin.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sun.net.httpserver.HttpServer;
import com.torlalin.urduqaida.helper.Globals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Device registration through the backend stand-in (stubs/backend, started here on
 * the port that the app's URL names; the host name points at this machine through the hosts file
 * that the build hands the JVM), and Webservices.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends AppTest {
    @Test
    public void splashRegistersTheDeviceTokenWithTheBackend() throws Exception {
        Path devices = Files.createTempDirectory("backend").resolve("devices.txt");
        Process backend = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/backend/BackendServer.java", "--port", "80", "--data", devices.toString())
                .redirectOutput(new File("target/backend.log")).redirectErrorStream(true).start();
        try {
            waitFor(() -> {
                try (Socket socket = new Socket("qaida-backend.example", 80)) {
                    return true;
                } catch (Exception e) {
                    return false;
                }
            });
            Context context = RuntimeEnvironment.getApplication();
            List<Intent> completed = new ArrayList<>();
            LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    completed.add(intent);
                }
            }, new IntentFilter(QuickstartPreferences.REGISTRATION_COMPLETE));

            UrduQaidaActivity splash = start(UrduQaidaActivity.class);
            Intent registration = shadowOf(splash).getNextStartedService();
            Robolectric.buildService(RegistrationIntentService.class, registration).create().startCommand(0, 1);
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            waitFor(() -> preferences.getBoolean("isRegisterd", false) && !completed.isEmpty());

            String token = preferences.getString(Globals.GCM_KEY, null);
            assertNotNull(token);
            assertEquals(List.of("com.torlalin.urduqaida " + token), Files.readAllLines(devices));
            assertEquals(1, completed.size());
        } finally {
            backend.destroy();
        }
    }

    @Test
    public void tokenRefreshStartsRegistrationAgain() {
        GcmIDListenerService listener = Robolectric.buildService(GcmIDListenerService.class)
                .create().startCommand(0, 1).get();
        assertEquals(RegistrationIntentService.class.getName(),
                shadowOf(listener).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void webservicesHandsOnJsonWithItsActionAndReportsOtherAnswersAsFailures() throws Exception {
        HttpServer server = serve(Map.of("/json", "{\"status\": true}", "/text", "not json"));
        try {
            List<String> answers = new ArrayList<>();
            OnTaskCompleted listener = new OnTaskCompleted() {
                @Override
                public void onSuccessWebservice(JSONObject jsonObject, String sType) {
                    answers.add(sType + " " + jsonObject.optBoolean("status"));
                }

                @Override
                public void onFailureWebservice(boolean isTimeOut) {
                    answers.add("failure " + isTimeOut);
                }
            };
            Webservices.getData(listener, url(server, "/text?x="), "1");
            Webservices.getData(listener, url(server, "/missing?x="), "1");
            Webservices.getData(listener, url(server, "/json?x="), "1");
            waitFor(() -> answers.size() == 3);
            Collections.sort(answers);
            assertEquals(List.of("failure false", "failure false", url(server, "/json?x=") + " true"), answers);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void networkIsAvailableOnlyWithAnActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Webservices.isNetworkAvailable(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Webservices.isNetworkAvailable(context));
    }
}
