/*
 * Letter screen that plays sound 6 on open unless sound is muted, lets the user replay it or
 * toggle the mute flag, and returns to Home_Activity from the home button or the Back key. The
 * mute state lives in Globals.isMute, which other screens also read, so a toggle made here carries
 * over to them. The inherited mediaPlayer is paused in onPause and restarted in onResume only
 * while sound is on.
 */
package com.torlalin.urduqaida;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.torlalin.urduqaida.helper.Globals;

public class Daal_Activity extends BaseActivity implements View.OnClickListener
{
	Button btnInfo, btnSound, btnHome, btnBack,
			btnPic_11, btnPic_12, btnPlay;

	RelativeLayout relativeLayout;
	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daal_activity);

		// Set before the inherited playSound and showGoogleAdmob calls below run.
		currentActivityContext = Daal_Activity.this;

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

		// The icon is chosen from the shared flag on every open, so it matches whatever another
		// screen left it at. Sound 6 plays on its own only when sound is on.
		if (Globals.isMute)
		{
			btnSound.setBackgroundResource(R.drawable.sound_off);
		}
		else
		{
			btnSound.setBackgroundResource(R.drawable.sound);
			playSound(6);
		}
		
		relativeLayout.setOnTouchListener(gestureListener);
		showGoogleAdmob();
		ZoomChecker.run();
	}

	
	
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// Next and Back only call the inherited stopZoom here; neither starts another screen
			// from this method.
			case R.id.btnNext:
			{
				stopZoom();
			}
				break;

			case R.id.btnBack:
			{
				stopZoom();
			}
				break;

			case R.id.btnPlay:
			{
				if (!Globals.isMute)
				{
					playSound(6);
				}				
			}
				break;

			case R.id.btnSound:
			{
				// Muting pauses a playing clip at once. Unmuting only swaps the icon and clears
				// the flag, so nothing plays again until Play is pressed or the screen resumes.
				if (!Globals.isMute)
				{
					btnSound.setBackgroundResource(R.drawable.sound_off);
					Globals.isMute = true;
					if (mediaPlayer != null)
					{
						if (mediaPlayer.isPlaying())
						{
							mediaPlayer.pause();
						}
					}
				}
				else
				{
					btnSound.setBackgroundResource(R.drawable.sound);
					Globals.isMute = false;
				}
			}
				break;

			case R.id.btnHome:
			{
				this.intentCallBack(Daal_Activity.this, Home_Activity.class);
				this.finish();
			}
				break;

			default:
				break;
		}
	}



	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back opens Home_Activity and finishes this screen, so this screen does not stay on the
		// back stack. True consumes the key; any other key returns false.
		if ((keyCode == KeyEvent.KEYCODE_BACK))
		{
			this.intentCallBack(Daal_Activity.this, Home_Activity.class);
			this.finish();
			return true;
		}
		return false;
	}

	

	@Override
	protected void onResume()
	{
		super.onResume();
		ZoomChecker.run();
		if (mediaPlayer != null)
		{
			// The clip restarts only if it is not already playing and the shared flag still says
			// sound is on, so a mute set on another screen while this one was hidden still holds.
			if (!mediaPlayer.isPlaying() && !Globals.isMute)
			{
				mediaPlayer.start();
			}
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		 
		if (mediaPlayer != null)
		{
			if (mediaPlayer.isPlaying())
			{
				mediaPlayer.pause();
			}
		}
	}

	

	
}
