/*
 * Splash screen. On launch it starts background music unless muted and starts
 * RegistrationIntentService to register for push messages. After 3000 ms it opens HomeActivity and
 * finishes itself.
 */
package com.torlalin.urduqaida;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import com.torlalin.urduqaida.helper.Globals;

public class UrduQaidaActivity extends BaseActivity {

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    Handler handler;
    Boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.urdu_qaida_activity);
        flag = false;
        Log.e("onCreate", "Called");
        if (!Globals.isMute) {
            Background_music();
        }


        Intent intent = new Intent(this, RegistrationIntentService.class);
        // Started on every launch; the service works off the main thread and reports through a
        // local broadcast.
        startService(intent);


        // splash screen: open the home screen after a short delay
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent i = new Intent(UrduQaidaActivity.this, HomeActivity.class);
                startActivity(i);
                // Finishing after starting the next screen removes the splash from the back stack,
                // so back does not return to it.
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

            }
        }, 3000);
    }


}
