/*
 * Serves as the base class for the app's screens. It owns a per-screen MediaPlayer for short
 * clips, a static background-music player, a Handler that pulses the btnNext arrow, and helpers
 * for banner and interstitial ads and for moving between screens with slide animations. onCreate
 * creates the handler and an idle player and marks ad requests as child-directed before
 * initializing MobileAds. Subclasses must assign btnNext before ZoomChecker or stopZoom runs,
 * because both animate it. onPause stops the pulse loop, and onDestroy releases the clip player.
 */
package com.torlalin.urduqaida;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public class BaseActivity extends Activity {
    Context currentActivityContext;
    public Handler ahandler;
    Button btnNext;
    public MediaPlayer mediaPlayer;
    /**
     * Static, so the music outlives any one screen, and each Background_music call can stop the
     * track an earlier screen started.
     */
    public static MediaPlayer bgmediaplayer;
    public InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ahandler = new Handler();
        // An idle player, so the null and isPlaying checks in subclasses work before the first
        // playSound call replaces it.
        mediaPlayer = new MediaPlayer();
        currentActivityContext = this;
        // Marks later ad requests as child-directed. It is set before MobileAds.initialize and
        // before any subclass loads an ad.
        RequestConfiguration requestConfiguration  = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        MobileAds.initialize(this);
    }

    /**
     * Reposts itself every 2000 ms. One pulse is a 1 s shrink plus a 1 s grow, so pulses run back
     * to back. A pending repost is removed first, so starting it again keeps a single loop.
     */
    Runnable ZoomChecker = new Runnable() {
        public void run() {
            ahandler.removeCallbacks(ZoomChecker);
            zoomArrow();
            ahandler.postDelayed(ZoomChecker, 2000);
        }
    };

    /**
     * Returns btnNext from its current scale to 1 over 5 ms. It does not remove the ZoomChecker
     * posts.
     */
    public void stopZoom() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(btnNext, "scaleX", btnNext.getScaleX(), 1f),
                ObjectAnimator.ofFloat(btnNext, "scaleY", btnNext.getScaleY(), 1f));
        animatorSet.setDuration(5);
        animatorSet.start();
    }

    /**
     * One pulse shrinks btnNext to 0.75 over 1000 ms. The listener then grows it back over another
     * 1000 ms, which fills the 2000 ms interval between ZoomChecker posts.
     */
    public void zoomArrow() {
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(btnNext, "scaleX", 1f, 0.75f),
                ObjectAnimator.ofFloat(btnNext, "scaleY", 1f, 0.75f));
        animatorSet.setDuration(1000);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(
                    com.nineoldandroids.animation.Animator animation) {
            }

            @Override
            public void onAnimationRepeat(
                    com.nineoldandroids.animation.Animator animation) {
            }

            @Override
            public void onAnimationEnd(
                    com.nineoldandroids.animation.Animator animation) {
                // A fresh set that always animates from 0.75 back to 1.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(btnNext, "scaleX", 0.75f, 1f),
                        ObjectAnimator.ofFloat(btnNext, "scaleY", 0.75f, 1f));
                animatorSet.setDuration(1000);
                animatorSet.start();
            }

            @Override
            public void onAnimationCancel(
                    com.nineoldandroids.animation.Animator animation) {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the arrow loop while the screen is not in front; subclasses call ZoomChecker.run()
        // again in onResume.
        ahandler.removeCallbacks(ZoomChecker);
        MyApplication.activityPaused();


    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.activityResumed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player of this screen's last clip.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * The current layout must contain an AdView with the id adView. It becomes visible when an ad
     * loads and is set to GONE on failure, so it takes no space.
     */
    public void showGoogleAdmob() {
        final AdView adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                super.onAdFailedToLoad(errorCode);
                adView.setVisibility(View.GONE);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Builds a new player for asset num + ".mp3"; for example, num 6 opens 6.mp3. The old player
     * is stopped and released first. prepare() is synchronous, so start follows at once. Any
     * exception is only logged, and the clip is not started.
     */
    public void playSound(int num) {
        AssetFileDescriptor afd;
        try {

            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }

            mediaPlayer = new MediaPlayer();
            afd = getAssets().openFd(num + ".mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e("IOException playBeep ", e + "");
        }

    }

    /**
     * Starts cls with right-slide animations and finishes this screen; intentNext does the same
     * but keeps this screen open.
     */
    public void intentCallForward(Context c, Class<?> cls) {
        startActivity(new Intent(c, cls));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        finish();
    }

    public void intentNext(Context c, Class<?> cls) {
        startActivity(new Intent(c, cls));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }


    /**
     * Finishes this screen and then sets the left-slide animations for the change.
     */
    public void intentCallBack(Context c, Class<?> cls) {
        startActivity(new Intent(c, cls));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Loads an interstitial asynchronously. mInterstitialAd stays null until onAdLoaded runs and
     * goes back to null on failure, so callers must check it before use.
     */
    public void loadFullAdd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Replaces any current background track with asset music_theme.mp3, which plays at 0.3 volume
     * on both channels and loops.
     */
    void Background_music()
    {
        try {

            if (bgmediaplayer != null) {
                if (bgmediaplayer.isPlaying()) {
                    bgmediaplayer.stop();
                }
                bgmediaplayer.release();
            }

            bgmediaplayer = new MediaPlayer();
            AssetFileDescriptor afd = getAssets().openFd("music_theme.mp3");
            bgmediaplayer.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(), afd.getLength());
            afd.close();
            bgmediaplayer.prepare();
            bgmediaplayer.setVolume(0.3f, 0.3f);
            bgmediaplayer.start();
            bgmediaplayer.setLooping(true);
        } catch (Exception e) {
            Log.e("", "IOException playBeep" + e);
        }
    }
}
