/*
 * Screen with three store-page buttons and a back button. Store links open through
 * intentCallForward. Leaving goes through intentCallBackward, which starts HomeActivity when the
 * isFromHome extra is true and InfoActivity otherwise, then finishes this screen. The background
 * player resumes in onResume and pauses in onPause.
 */
package com.torlalin.urduqaida;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.torlalin.urduqaida.helper.Globals;

public class MoreApps extends BaseActivity implements  View.OnClickListener{

    private boolean stop = true;
    Button btnBack;
    private boolean isFromHome;

    Button icon1;
    Button icon2;
    Button icon3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        icon1 = (Button) findViewById(R.id.icon1);
        icon2 = (Button) findViewById(R.id.icon2);
        icon3 = (Button) findViewById(R.id.icon3);

        currentActivityContext = this;
        btnBack = (Button) findViewById(R.id.btnBack);
        icon1.setOnClickListener(this);
        icon2.setOnClickListener(this);
        icon3.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        // Requires the launching intent to carry extras. getExtras() returns null without them,
        // and this line would then throw.
        isFromHome = getIntent().getExtras().getBoolean("isFromHome");
        showGoogleAdmob();
    }


    /**
     * Starts the given screen, finishes this one and applies the slide-left transition.
     */
    public void intentCallBackward(Context con, Class<?> act) {
        stop = false;
        Intent intent = new Intent(con, act);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

    }

    /**
     * Opens the link with the given action and applies the slide-right transition, leaving this
     * screen in the back stack.
     */
    public void intentCallForward(String action,String link) {
        Intent intent = new Intent(action, Uri.parse(link));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                if (isFromHome) {
                    intentCallBackward(MoreApps.this, HomeActivity.class);
                } else {
                    intentCallBackward(MoreApps.this, InfoActivity.class);
                }
                break;
            case R.id.icon1:
                intentCallForward(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.torlalin.alphabet_activity_free");
                break;
            case R.id.icon2:
                intentCallForward(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.torlalin.numbers.activity.free");
                break;
            case R.id.icon3:
                intentCallForward(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.torlalin.urduactivity_book_free");
                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        stop = true;
        if (bgmediaplayer != null && bgmediaplayer.isPlaying() == false && !Globals.isMute) {
            // The background player resumes only if it exists, is stopped and sound is not muted.
            bgmediaplayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (bgmediaplayer != null && bgmediaplayer.isPlaying()) {
            bgmediaplayer.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same route as btnBack.
        if (isFromHome) {
            intentCallBackward(MoreApps.this, HomeActivity.class);
        } else {
            intentCallBackward(MoreApps.this, InfoActivity.class);
        }
        super.onBackPressed();
    }

}
