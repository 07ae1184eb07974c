/*
 * Shows the quiz menu. Four image buttons each open one of the four quiz screens through
 * intentNext, and the back button leaves the menu. Ads are set up on creation, both media players
 * follow the screen's pause and resume, and leaving first shows an interstitial when one is held.
 */
package com.torlalin.urduqaida;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torlalin.urduqaida.helper.Globals;

public class QuizMenuActivity extends BaseActivity implements View.OnClickListener {
    RelativeLayout ansLayout;
    ImageView ivBackButton;
    ImageView btn1,btn2,btn3,btn4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_menu);
        currentActivityContext=this;
        btn1 = (ImageView) findViewById(R.id.btn1);
        btn1.setOnClickListener(this);
        btn2 = (ImageView) findViewById(R.id.btn2);
        btn2.setOnClickListener(this);
        btn3 = (ImageView) findViewById(R.id.btn3);
        btn3.setOnClickListener(this);
        btn4 = (ImageView) findViewById(R.id.btn4);
        btn4.setOnClickListener(this);
        ivBackButton = (ImageView) findViewById(R.id.ivBackButton);
        ivBackButton.setOnClickListener(this);

        showGoogleAdmob();
        loadFullAdd();


    }
    @Override
    public void onClick(View v) {
        // Dispatches by view id: btn1 to btn4 open QuizActivity, QuizActivity2, QuizActivity3 and
        // QuizActivity4, in that order.
        switch (v.getId()) {
            case R.id.btn1:
                intentNext(this,QuizActivity.class);
                break;
            case R.id.btn2:
                intentNext(this,QuizActivity2.class);
                break;
            case R.id.btn3:
                intentNext(this,QuizActivity3.class);
                break;
            case R.id.btn4:
                intentNext(this,QuizActivity4.class);
                break;

            case R.id.ivBackButton:
                onBackPressed();
                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Each player restarts only when it exists, is not already playing and the app is not
        // muted; onPause pauses whichever one is playing.
        if (mediaPlayer!=null&&!mediaPlayer.isPlaying()&&!Globals.isMute)
            mediaPlayer.start();
        if (bgmediaplayer != null && !bgmediaplayer.isPlaying() && !Globals.isMute) {
            bgmediaplayer.start();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mediaPlayer!=null&&mediaPlayer.isPlaying())
            mediaPlayer.pause();
        if (bgmediaplayer != null && bgmediaplayer.isPlaying()) {
            bgmediaplayer.pause();

        }

    }
    @Override
    public void onBackPressed() {
        // When an interstitial is held, the screen is not closed here. The callback finishes it
        // once the ad is dismissed or fails to show.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(QuizMenuActivity.this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
            });
        } else {
            // No ad is held, so the screen closes at once with the same slide animation.
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    }
}
