/*
 * Runs the screen built from the daal_activity layout. It binds the buttons, plays asset clip
 * 6.mp3 on open and on the play button when Globals.isMute is clear, pulses the next arrow and
 * shows a banner ad. The next and back buttons only reset the arrow's scale. The sound button
 * flips the shared mute flag, and the home button and the back key lead to HomeActivity. Lifecycle
 * methods pause the clip and resume it while unmuted.
 */
package com.torlalin.urduqaida;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.torlalin.urduqaida.helper.Globals;

public class DaalActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Unlike the alaf screens, this layout uses btnPic_11 and btnPic_12, and its back button stays
	 * visible with a listener.
	 */
	Button btnPlay, btnSound, btnPic_11, btnPic_12, btnHome,btnInfo,btnBack;
	RelativeLayout relativeLayout;
	View.OnTouchListener gestureListener;
	private GestureDetector gestureDetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daal_activity);
		currentActivityContext = this;
		relativeLayout = (RelativeLayout) findViewById(R.id.RelativeLayout1);
		relativeLayout.setOnClickListener(this);

		btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);

		btnNext = (Button) findViewById(R.id.btnNext);
		btnNext.setOnClickListener(this);

		btnPic_11 = (Button) findViewById(R.id.btnPic_11);
		btnPic_11.setOnClickListener(this);
		btnPic_12 = (Button) findViewById(R.id.btnPic_12);
		btnPic_12.setOnClickListener(this);
		btnPlay = (Button) findViewById(R.id.btnPlay);
		btnPlay.setOnClickListener(this);
		btnSound = (Button) findViewById(R.id.btnSound);
		btnSound.setOnClickListener(this);
		btnHome = (Button) findViewById(R.id.btnHome);
		btnHome.setOnClickListener(this);
		
		if (Globals.isMute) {
			btnSound.setBackgroundResource(R.drawable.sound_off);
		} else {
			btnSound.setBackgroundResource(R.drawable.sound);
			// The icon reflects the shared flag; clip 6.mp3 starts only when unmuted.
			playSound(6);
		}

		// gestureListener is not assigned in this class, so the layout gets a null touch listener.
		relativeLayout.setOnTouchListener(gestureListener);
		showGoogleAdmob();
		// Starts the pulse loop that BaseActivity.onPause removes.
		ZoomChecker.run();
	}

	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.btnPlay:
			if (!Globals.isMute ) {
				playSound(6);
			}
			break;
		case R.id.btnNext:
			stopZoom();
			break;
		// Back, like next, only returns the arrow to scale 1.
		case R.id.btnBack:
			stopZoom();
			break;
		case R.id.btnSound:
			// Muting pauses the player; unmuting only resets the flag and icon and plays nothing.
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
			// intentCallBack already finishes this activity before the extra finish call.
			intentCallBack(DaalActivity.this, HomeActivity.class);
			finish();
			break;
		default:
			break;
		}
	}

	protected void onResume() {
		super.onResume();
		// Brings the loop back after onPause. run() clears any pending post, so only one loop
		// runs.
		ZoomChecker.run();

		// Restarts a paused clip unless sound is muted now.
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
		// Consumes back and goes to HomeActivity. Other keys return false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			intentCallBack(DaalActivity.this, HomeActivity.class);
			finish();
			return true;
		}
		return false;
	}

}
