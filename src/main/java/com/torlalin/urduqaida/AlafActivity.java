/*
 * Runs the screen built from the alaf_activity layout. It binds the buttons, plays asset clip
 * 1.mp3 on open unless the shared Globals.isMute flag is set, starts the pulsing of the next arrow
 * and loads a banner ad. One onClick switch handles the play, next, sound and home buttons. The
 * lifecycle methods pause the clip when the screen leaves and restart it on return only while
 * unmuted. The back key leads to HomeActivity.
 */
package com.torlalin.urduqaida;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.torlalin.urduqaida.helper.Globals;

public class AlafActivity extends BaseActivity implements View.OnClickListener {
    Button btnPlay, btnSound, btnPic_1, btnPic_2, btnHome, btnInfo, btnBack;
    RelativeLayout relativeLayout;
    View.OnTouchListener gestureListener;
    private boolean flag = false;
    private GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alaf_activity);
        currentActivityContext = this;
        relativeLayout = (RelativeLayout) findViewById(R.id.RelativeLayout1);
        relativeLayout.setOnClickListener(this);
        btnBack = (Button) findViewById(R.id.btnBack);
        // The back button is hidden and gets no click listener on this screen.
        btnBack.setVisibility(View.INVISIBLE);
        btnNext = (Button) findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        btnPic_1 = (Button) findViewById(R.id.btnPic_1);
        btnPic_1.setOnClickListener(this);
        btnPic_2 = (Button) findViewById(R.id.btnPic_2);
        btnPic_2.setOnClickListener(this);
        btnPlay = (Button) findViewById(R.id.btnPlay);
        btnPlay.setOnClickListener(this);
        btnSound = (Button) findViewById(R.id.btnSound);
        btnSound.setOnClickListener(this);
        btnHome = (Button) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(this);

        // The icon follows the shared mute flag, so it matches a state set on an earlier screen;
        // the clip plays only when unmuted.
        if (Globals.isMute) {
            btnSound.setBackgroundResource(R.drawable.sound_off);
        } else {
            btnSound.setBackgroundResource(R.drawable.sound);
            playSound(1);
        }

        // Touches on the layout go to this detector. Only onFling is overridden, and it returns
        // false, so flings are reported as not handled.
        gestureDetector = new GestureDetector(this, new MyGestureDetector());
        gestureListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        };
        relativeLayout.setOnTouchListener(gestureListener);
        showGoogleAdmob();
        // Starts the arrow pulse loop; BaseActivity.onPause removes it.
        ZoomChecker.run();
    }

    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            return false;
        }
    }

    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.btnPlay:
                if (!Globals.isMute) {
                        // playSound releases the old player and builds a new one, so the clip
                        // replays from its start.
                        playSound(1);
                }
                break;
            case R.id.btnNext:
                // Resets the arrow to full scale in 5 ms. The handler loop keeps running and
                // shrinks it again on its next tick.
                stopZoom();
                break;

            case R.id.btnSound:
                // Muting pauses the player rather than releasing it. Unmuting changes only the
                // flag and the icon; it starts no sound.
                if (!Globals.isMute) {
                    btnSound.setBackgroundResource(R.drawable.sound_off);
                    Globals.isMute = true;
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                } else {
                    btnSound.setBackgroundResource(R.drawable.sound);
                    Globals.isMute = false;
                }
                break;
            case R.id.btnHome:
                // intentCallBack starts HomeActivity, finishes this activity and slides the
                // screens to the left.
                intentCallBack(AlafActivity.this, HomeActivity.class);
                break;
            default:
                break;
        }
    }

    protected void onResume() {
        super.onResume();
        // Restarts the loop that onPause removed. run() first removes any pending post, so the
        // calls in onCreate and here leave a single loop.
        ZoomChecker.run();

        // Starts the clip that onPause or muting paused, unless sound is muted now.
        if (mediaPlayer != null && !mediaPlayer.isPlaying() && !Globals.isMute) {
            mediaPlayer.start();
        }
    }

    protected void onPause() {
        super.onPause();

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and leads to HomeActivity. Other keys return false without calling
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intentCallBack(AlafActivity.this, HomeActivity.class);
            finish();
            return true;
        }
        return false;
    }

}
