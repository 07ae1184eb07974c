/*
 * Home screen that wires every control to one click handler. Depending on the R.string.code
 * resource it shows or hides a promo button and hand image, and it sets the sound icon from the
 * shared Globals.isMute flag. A Handler re-posts mStatusChecker while isNavigating is 0. Clicks on
 * start, play or info set isNavigating to 1, onResume sets it back to 0 and restarts the loop, and
 * onPause drops any pending pass. When launched with extras that set isFromNotification and carry
 * a non-empty url, the screen also opens that URL at creation.
 */
package com.torlalin.urduqaida;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.torlalin.urduqaida.helper.Globals;

/**
 * Home screen with start and quiz entry points, share, rate, info, more apps and a mute toggle.
 * While this screen is in front, the start and play labels pulse on a repeating two-second loop.
 */
public class Home_Activity extends BaseActivity implements View.OnClickListener {
    Button btnRate, btnShare;
    Button btnUrduActivity;
    Button btnInfo, btnSound;
    Button btnMoreApps;
    TextView btnStart;
    TextView btnPlay;
    ImageView ivHand;
    /**
     * Gate for the pulse loop: 0 lets mStatusChecker re-post itself, and 1 ends the loop at its
     * next tick. The start, play and info clicks set it to 1; onCreate and onResume set it to 0.
     */
    int isNavigating = 0;

    /**
     * Replaced in onCreate by the R.string.code resource. Only a value equal to "2", ignoring
     * case, changes behaviour, by hiding btnUrduActivity and ivHand.
     */
    private String code = "1";
    Handler handler;
    /**
     * Each pass runs one zoom cycle, 1000 ms down to 0.75 scale and then 1000 ms back up, and
     * posts the next pass 2000 ms later. Each new cycle therefore begins as the previous one ends.
     */
    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            // With isNavigating at 1 the pass neither animates nor re-posts, so nothing runs again
            // until startRepeatingTask is called.
            if (isNavigating != 1) {// for Same Animation Looks Only In Home Page
                zoom();
                handler.postDelayed(mStatusChecker, 2000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        code = getResources().getString(R.string.code);
        currentActivityContext = this;
        btnRate = (Button) findViewById(R.id.btnRate);
        btnShare = (Button) findViewById(R.id.btnShare);
        btnRate.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnInfo = (Button) findViewById(R.id.btnInfo);
        btnInfo.setOnClickListener(this);
        btnMoreApps = (Button) findViewById(R.id.btnMoreApps);
        btnMoreApps.setOnClickListener(this);
        btnSound = (Button) findViewById(R.id.btnSound);
        btnSound.setOnClickListener(this);
        btnStart = (TextView) findViewById(R.id.btnStart);
        btnStart.setOnClickListener(this);
        btnPlay = (TextView) findViewById(R.id.btnPlay);
        btnPlay.setOnClickListener(this);
        ivHand = (ImageView) findViewById(R.id.hand);
        btnUrduActivity = (Button) findViewById(R.id.btnUrduActivity);
        btnUrduActivity.setOnClickListener(this);

        if (code.equalsIgnoreCase("2")) {
            btnUrduActivity.setVisibility(View.INVISIBLE);
            ivHand.setVisibility(View.INVISIBLE);
        } else {
            btnUrduActivity.setVisibility(View.VISIBLE);
            ivHand.setVisibility(View.VISIBLE);
        }

        showGoogleAdmob();
        isNavigating = 0;
        // The handler must exist before startRepeatingTask below, because stopRepeatingTask calls
        // removeCallbacks on it and a null handler would throw there.
        handler = new Handler();

		if (Globals.isMute) {
            btnSound.setBackgroundResource(R.drawable.sound_off_m);
        } else {
            btnSound.setBackgroundResource(R.drawable.sound_m);
            // Only played when not muted, here and in onResume.
            playSound(0);
        }
        startRepeatingTask();
        // The URL is opened only when the extras hold isFromNotification true and a non-null,
        // non-empty url. Any other extras are ignored.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            boolean isFromNotification = getIntent().getExtras().getBoolean("isFromNotification");
            if (isFromNotification) {
                String url = getIntent().getExtras().getString("url");
                if (url != null && url.length() > 0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }
        }


    }


    /**
     * Runs the first pass right away on the calling thread. Later passes come through the handler.
     * A pending pass is removed first, so onCreate and onResume together start a single loop.
     */
    void startRepeatingTask() {
        stopRepeatingTask();
        mStatusChecker.run();
    }

    void stopRepeatingTask() {
        handler.removeCallbacks(mStatusChecker);
    }

    /**
     * Scales btnStart and btnPlay together from 1 to 0.75 over 1000 ms. When that set ends, the
     * listener starts a second set that returns both to 1 over another 1000 ms.
     */
    public void zoom() {
        AnimatorSet set = new AnimatorSet();

        set.playTogether(
                ObjectAnimator.ofFloat(btnStart, "scaleX", 1f, 0.75f),
                ObjectAnimator.ofFloat(btnStart, "scaleY", 1f, 0.75f),
                ObjectAnimator.ofFloat(btnPlay, "scaleX", 1f, 0.75f),
                ObjectAnimator.ofFloat(btnPlay, "scaleY", 1f, 0.75f)
        );
        set.setDuration(1000)
                .start();
        // The listener is attached after start(), and only its end callback does any work. That
        // callback fires after the 1000 ms run.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                AnimatorSet set = new AnimatorSet();

                set.playTogether(
                        ObjectAnimator.ofFloat(btnStart, "scaleX", 0.75f, 1f),
                        ObjectAnimator.ofFloat(btnStart, "scaleY", 0.75f, 1f),
                        ObjectAnimator.ofFloat(btnPlay, "scaleX", 0.75f, 1f),
                        ObjectAnimator.ofFloat(btnPlay, "scaleY", 0.75f, 1f)
                );
                set.setDuration(1000)
                        .start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Animates each label from its current scale back to 1 in 5 ms. For example, a label caught at
     * 0.9 mid-pulse is restored almost at once before the next screen appears.
     */
    public void stopZoomstart() {
        AnimatorSet set = new AnimatorSet();

        set.playTogether(
                ObjectAnimator.ofFloat(btnStart, "scaleX", btnStart.getScaleX(), 1f),
                ObjectAnimator.ofFloat(btnStart, "scaleY", btnStart.getScaleY(), 1f),
                ObjectAnimator.ofFloat(btnPlay, "scaleX", btnPlay.getScaleX(), 1f),
                ObjectAnimator.ofFloat(btnPlay, "scaleY", btnPlay.getScaleY(), 1f)
        );
        set.setDuration(5)
                .start();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Share sends plain text, a subject and a store link through the system chooser.
            case R.id.btnShare:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Kids Urdu Qaida");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.torlalin.urduqaida");
                startActivity(Intent.createChooser(share, "share"));
                break;
            case R.id.btnRate:
                Intent intentRate = new Intent(Intent.ACTION_VIEW);
                intentRate.setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intentRate);
                break;
            case R.id.btnUrduActivity:
                Intent intentBook = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.torlalin.urduactivity_book"));
                startActivity(intentBook);
                break;
            case R.id.btnInfo:
                // The flag is set before the info screen starts, so the next tick of the pulse
                // loop stops.
                isNavigating = 1;
                startActivity(new Intent(this, InfoActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case R.id.btnMoreApps:
                // MoreApps returns by starting a fresh home screen, so this one closes.
                Intent intentMoreApps = new Intent(this, MoreApps.class);
                // The isFromHome extra makes MoreApps return to the home screen rather than the
                // info screen. MoreApps also reads it without checking for absent extras.
                intentMoreApps.putExtra("isFromHome", true);
                startActivity(intentMoreApps);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                finish();
                break;
            case R.id.btnSound:
                // Muting pauses the background player if it is playing. Unmuting calls
                // playSound(0) while Globals.isMute is still true, then clears the flag and
                // resumes the background player.
                if (!Globals.isMute) {
                    btnSound.setBackgroundResource(R.drawable.sound_off_m);
                    Globals.isMute = true;
                    if (bgmediaplayer != null && bgmediaplayer.isPlaying()) {
                        bgmediaplayer.pause();
                    }

                } else {
                    btnSound.setBackgroundResource(R.drawable.sound_m);
                    playSound(0);
                    Globals.isMute = false;
                    if (bgmediaplayer != null && bgmediaplayer.isPlaying() == false) {
                        bgmediaplayer.start();
                    }
                }
                break;
            case R.id.btnPlay:

                // The play button opens the quiz menu, and the start button below opens the letter
                // pager. Both reset the label scale and stop the loop.
                startActivity(new Intent(this, QuizMenuActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                stopZoomstart();
                isNavigating = 1;
                break;

            case R.id.btnStart:
                startActivity(new Intent(this, MenuActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                stopZoomstart();
                isNavigating = 1;
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before startRepeatingTask at the end of this method. If it stayed at 1 after
        // returning from another screen, the labels would stop pulsing.
        isNavigating = 0;
        if (!Globals.isMute) {
            playSound(0);
        }
        // mediaPlayer is resumed only if it exists, is not playing and sound is not muted.
        if (mediaPlayer != null && (!mediaPlayer.isPlaying()) && !Globals.isMute) {
            mediaPlayer.start();
        }
        if (Globals.isMute) {
            btnSound.setBackgroundResource(R.drawable.sound_off_m);
        } else {
            btnSound.setBackgroundResource(R.drawable.sound_m);
        }

        if (bgmediaplayer != null && bgmediaplayer.isPlaying() == false && !Globals.isMute) {
            bgmediaplayer.start();
        }
        startRepeatingTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both players are paused and the pending pass is removed, so no pulse runs while the
        // screen is hidden. isNavigating is left as it is.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (bgmediaplayer != null && bgmediaplayer.isPlaying()) {
            bgmediaplayer.pause();
        }
        handler.removeCallbacks(mStatusChecker);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen directly and consumes the key. Other keys return false without
        // passing to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }
        return false;
    }
}
