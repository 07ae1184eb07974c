/*
 * Letter pager that shows one page per letter, using arrLayout for the page layouts and arrSound
 * for each page's sound. The page index selects the sound, so page 0 plays sound 18 and the last
 * page plays sound 1. The pager opens at position arrLayout.length, which ViewPager clamps to its
 * last page. btnBack moves to higher indices and btnNext to lower ones. isPlay mirrors the
 * play/pause icon and is shared with the mediaPlayer completion listener. The home button and the
 * back key show a loaded interstitial before finishing, and otherwise finish at once.
 */
package com.torlalin.urduqaida;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torlalin.urduqaida.helper.Globals;
import com.torlalin.urduqaida.helper.ViewPageAdapter;

public class MenuActivity extends BaseActivity implements View.OnClickListener {
	Button btnBack ,btnHome ;
	/**
	 * Page layouts in reverse letter order, so the opening last page is the alaf layout. It has 18
	 * entries, index-matched with arrSound.
	 */
	public static int[] arrLayout = new int[] {R.layout.yaa_activity,R.layout.woo_activity, R.layout.meem_activity, R.layout.gaaf_activity, R.layout.qaaf_activity, R.layout.gaan_activity,R.layout.zuye_activity,R.layout.zawad_activity,R.layout.sheen_activity,R.layout.zay_activity, R.layout.ray_activity,R.layout.zaal_activity,R.layout.daal_activity, R.layout.hay_activity, R.layout.jeem_activity ,R.layout.taa_activity  ,R.layout.paa_activity ,R.layout.alaf_activity};
	ViewPager myPager;
	ViewPageAdapter adapter;
	Button btnPlay;
	boolean isPlay;
	
	private boolean flag = false;
	/**
	 * Parallel to arrLayout: page i plays sound 18 - i.
	 */
	int[] arrSound = new int[] {18,17 ,16,15,14 ,13,12,11,10,9,8, 7  ,6 ,5 ,4 ,3, 2, 1};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		currentActivityContext = this;
		myPager = (ViewPager) findViewById(R.id.myPager);
		adapter = new ViewPageAdapter(this);
		myPager.setAdapter(adapter);
		myPager.setCurrentItem(arrLayout.length);
		btnBack = (Button) findViewById(R.id.btnBack);
		 btnBack.setOnClickListener(this);
		btnNext = (Button) findViewById(R.id.btnNext);
		 btnNext.setOnClickListener(this);  
		btnPlay = (Button) findViewById(R.id.btnPlay);
		btnPlay.setOnClickListener(this);
		btnPlay.setBackgroundResource(R.drawable.pause);
		btnHome = (Button) findViewById(R.id.btnHome);
		btnHome.setOnClickListener(this);
		isPlay = true;
		// When a sound finishes on its own, the icon returns to play and isPlay becomes false, so
		// the next tap replays the sound.
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				btnPlay.setBackgroundResource(R.drawable.play);
				isPlay = false;
			}
		});
		// Set by hand because the page listener is registered below, after the initial
		// setCurrentItem, and the opening page is the last one.
		btnBack.setVisibility(View.INVISIBLE);

		showGoogleAdmob();
		loadFullAdd();
		myPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int arg) {
				// Every page change plays the new page's sound and shows the pause icon.
				playSound(arrSound[arg]);
				isPlay = true;
				btnPlay.setBackgroundResource(R.drawable.pause);

				// btnNext is hidden on page 0 and btnBack on the last page, because each moves one
				// step toward that end.
				if (arg == 0) {
					btnNext.setVisibility(View.INVISIBLE);
					Log.d("Testing","Testing/1");
				} else {
					btnNext.setVisibility(View.VISIBLE);
					Log.d("Testing","Testing/2");
				}
				if(arg==arrLayout.length-1){
					btnBack.setVisibility(View.INVISIBLE);
					Log.d("Testing","Testing/3");
				} else {
					btnBack.setVisibility(View.VISIBLE);
					Log.d("Testing","Testing/4");
				}

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			// btnBack adds 1 to the index and btnNext below subtracts 1.
			myPager.setCurrentItem(myPager.getCurrentItem() + 1);
			break;
		case R.id.btnHome:
			onBackPressed();
			break;
		case R.id.btnNext:
			myPager.setCurrentItem(myPager.getCurrentItem() - 1);
			break;
		case R.id.btnPlay:
			// Pause stops the player. Play restarts the current page's sound from arrSound rather
			// than resuming.
			if (isPlay) {
				isPlay = false;
				mediaPlayer.stop();

				btnPlay.setBackgroundResource(R.drawable.play);
			} else {
				isPlay = true;
				playSound(arrSound[myPager.getCurrentItem()]);
				btnPlay.setBackgroundResource(R.drawable.pause);

			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Replays the current page's sound every time the screen returns, with the pause icon.
		playSound(arrSound[myPager.getCurrentItem()]);
		isPlay = true;
		btnPlay.setBackgroundResource(R.drawable.pause);
		if (bgmediaplayer != null && bgmediaplayer.isPlaying() == false && !Globals.isMute) {
			bgmediaplayer.start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		isPlay = false;
		btnPlay.setBackgroundResource(R.drawable.play);
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
		if (bgmediaplayer != null && bgmediaplayer.isPlaying()) {
			bgmediaplayer.pause();
		}
	}

	@Override
	public void onBackPressed() {
		// With a loaded ad, finishing waits for the ad callback, whether the ad is dismissed or
		// fails to show. Without one, the screen finishes immediately.
		if (mInterstitialAd != null) {
			mInterstitialAd.show(MenuActivity.this);

			mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

		}

	}


}
