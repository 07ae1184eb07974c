/*
 * Main menu screen. Its buttons rate and share the app, open info, more apps, the lesson menu, the
 * quiz menu or another app's store page, and toggle the sound flag shared through Globals. While
 * the screen is in front, a Handler loop pulses the Start and Play labels every 2000 ms;
 * navigatingAway and onPause stop the loop, and onResume restarts it. The inherited mediaPlayer
 * and bgmediaplayer are paused in onPause and restarted in onResume only while sound is on. A
 * launch flagged as coming from a notification also opens the attached link in a browser.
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

public class HomeActivity extends BaseActivity implements View.OnClickListener 
{
	Button btnInfo,btnRate,btnMoreApps,btnShare,btnSound,btnUrduActivity;
	TextView btnPlay,btnStart;
	ImageView ivHand;
	/**
	 * Set to 1 once the user leaves for another screen from here. The loop checks it before each
	 * pulse, and onResume puts it back to 0.
	 */
	int navigatingAway=0;
	
	/**
	 * Replaced in onCreate by the code string resource. A value of "2" hides the other-app button
	 * and the hand image.
	 */
	private String code = "1"; 
	
	Handler handler;
	Runnable mStatusChecker = new Runnable() 
	{
	    @Override 
		public void run() 
		{
	    	// Each run pulses once and reposts itself 2000 ms later, which equals the
	    	// shrink-and-grow pair in zoom, so the pulses follow back to back. Once the flag is 1,
	    	// the run stops reposting and the loop ends.
	    	if(navigatingAway != 1)
			{
	    		zoom();
	    		handler.postDelayed(mStatusChecker, 2000);
			}
	    } 
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);
		
		code = getResources().getString(R.string.code);
		currentActivityContext = HomeActivity.this;
		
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
		
		// equalsIgnoreCase compares the value as text, so only a resource value of "2" hides both
		// views; any other value shows them.
		if(code.equalsIgnoreCase("2"))
		{
			btnUrduActivity.setVisibility(View.INVISIBLE);
			ivHand.setVisibility(View.INVISIBLE);
		}
		else
		{
			btnUrduActivity.setVisibility(View.VISIBLE);
			ivHand.setVisibility(View.VISIBLE);
		}
		
		showGoogleAdmob();
		navigatingAway = 0;
		
		handler = new Handler();
		if (Globals.isMute) 
		{
			btnSound.setBackgroundResource(R.drawable.sound_off_m);
		}
		else 
		{
			btnSound.setBackgroundResource(R.drawable.sound_m);
			playSound(0);
		}
		
		// Runs zoom at once and then keeps it on the loop. onResume calls this again, so
		// startRepeatingTask stops a pending run first to avoid stacking loops.
		startRepeatingTask();
		
		Bundle extras = getIntent().getExtras();

		if(extras != null)
		{
			// getBoolean returns false when the key is missing, so a normal launch skips this
			// block.
			boolean flag = extras.getBoolean("isFromNotification");
			if(flag)
			{
				final String url = extras.getString("url");
				if(url != null && url.length() > 0)
				{
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(browserIntent);
				}
			}
		}
	}
	
	void startRepeatingTask() 
	{
	    stopRepeatingTask();
	    mStatusChecker.run(); 
	}

	void stopRepeatingTask() 
	{
	    handler.removeCallbacks(mStatusChecker);
	}

	/**
	 * Scales both labels from 1 to 0.75 over 1000 ms, then the end listener scales them back from
	 * 0.75 to 1 over another 1000 ms.
	 */
	public void zoom() 
	{
		AnimatorSet growerstart = new AnimatorSet();
		growerstart.playTogether(
				ObjectAnimator.ofFloat(btnStart, "scaleX", 1.f, 0.75f),
				ObjectAnimator.ofFloat(btnStart, "scaleY", 1.f, 0.75f),
				ObjectAnimator.ofFloat(btnPlay, "scaleX", 1.f, 0.75f),
				ObjectAnimator.ofFloat(btnPlay, "scaleY", 1.f, 0.75f));
		growerstart.setDuration(1000).start();
		growerstart.addListener(new Animator.AnimatorListener()
		{
			@Override
			public void onAnimationStart(Animator arg0){}
			@Override
			public void onAnimationRepeat(Animator arg0){}
			@Override
			public void onAnimationEnd(Animator arg0)
			{			
				AnimatorSet growerstart = new AnimatorSet();
				growerstart.playTogether(
						ObjectAnimator.ofFloat(btnStart, "scaleX", 0.75f, 1.f),
						ObjectAnimator.ofFloat(btnStart, "scaleY", 0.75f, 1.f),
						ObjectAnimator.ofFloat(btnPlay, "scaleX", 0.75f, 1.f),
						ObjectAnimator.ofFloat(btnPlay, "scaleY", 0.75f, 1.f));
				growerstart.setDuration(1000).start();
			}
			
			@Override
			public void onAnimationCancel(Animator arg0){}
		});
	}	
	
	public void stopZoomstart()
	{
		// Brings both labels from whatever scale they have mid-pulse back to 1 in 5 ms, so they
		// are not left shrunk when the user comes back.
		AnimatorSet growerend = new AnimatorSet();
		growerend.playTogether(
				ObjectAnimator.ofFloat(btnStart, "scaleX", btnStart.getScaleX(), 1.f),
				ObjectAnimator.ofFloat(btnStart, "scaleY", btnStart.getScaleY(), 1.f),
				ObjectAnimator.ofFloat(btnPlay, "scaleX", btnPlay.getScaleX(), 1.f),
				ObjectAnimator.ofFloat(btnPlay, "scaleY", btnPlay.getScaleY(), 1.f));
		growerend.setDuration(5).start();
	}

	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{

		case R.id.btnRate:
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The market scheme with this app's own package name opens the app's store page in a
			// store app.
			intent.setData(Uri.parse("market://details?id="+this.getPackageName()));
			startActivity(intent);
		}
		break;

		case R.id.btnShare:
		{
			Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_SUBJECT,  "Kids Urdu Qaida");
            i.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.torlalin.urduqaida");
            startActivity(Intent.createChooser(i, "share"));
		}
		break;

		case R.id.btnInfo:
		{
			// Stops the pulse loop at its next tick, as Start and Play do; onPause also removes
			// the pending run.
			navigatingAway = 1;
			Intent intent = new Intent(HomeActivity.this, InfoActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
		}
		break;

		case R.id.btnMoreApps:
		{
			// MoreApps returns by starting a fresh home screen, so this one closes.
			Intent intent = new Intent(HomeActivity.this, MoreApps.class);
			intent.putExtra("isFromHome", true);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			finish();
		}
		break;

		case R.id.btnSound:
		{
			if (!Globals.isMute)
			{
				// Muting pauses only the background player here; mediaPlayer is left to onPause.
				btnSound.setBackgroundResource(R.drawable.sound_off_m);
				Globals.isMute = true;
				if (bgmediaplayer != null) 
				{
					if (bgmediaplayer.isPlaying()) 
					{
						bgmediaplayer.pause();
					}
				}
			} 
			else 
			{
				btnSound.setBackgroundResource(R.drawable.sound_m);
				// Unmuting plays sound 0 at once (playSound checks no flag, so clearing the flag
				// after it changes nothing) and resumes the background player.
				playSound(0);
				Globals.isMute = false;
				if (bgmediaplayer != null) 
				{
					if ( ! bgmediaplayer.isPlaying()) 
					{
						bgmediaplayer.start();
					}
				}
			}
		}
		break;

		case R.id.btnStart:
		{
			Intent intent = new Intent(HomeActivity.this, MenuActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			// Resets the label scales before this screen is covered, and the flag then ends the
			// loop.
			stopZoomstart();
			navigatingAway = 1;
		}
		break;

		case R.id.btnPlay:
		{
			Intent intent = new Intent(HomeActivity.this, QuizMenuActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			stopZoomstart();
			navigatingAway = 1;
		}
		break;
		
		case R.id.btnUrduActivity:
		{
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.torlalin.urduactivity_book"));
			startActivity(intent);
		}
		break;

		default:
			break;
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		navigatingAway = 0;
		// Plays sound 0 on every resume while sound is on, not only the first.
		if (!Globals.isMute)
		{
			playSound(0);
		}
		if (mediaPlayer != null) 
		{
			if ( ! mediaPlayer.isPlaying()&& !Globals.isMute) 
			{
				mediaPlayer.start();
			}
		}
		// The icon is reset on each resume because Daal_Activity and other screens can change the
		// shared flag while this one is hidden.
		if (Globals.isMute) 
		{
			btnSound.setBackgroundResource(R.drawable.sound_off_m);
		}
		else
		{
			btnSound.setBackgroundResource(R.drawable.sound_m);
		}
		if (bgmediaplayer != null) 
		{
			if ( ! bgmediaplayer.isPlaying()&& !Globals.isMute) 
			{
				bgmediaplayer.start();
			}
		}
		startRepeatingTask();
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
		if (bgmediaplayer != null) 
		{
			if (bgmediaplayer.isPlaying()) 
			{
				bgmediaplayer.pause();
			}
		}
		
		// Removing the pending run stops the pulse loop while the screen is hidden; onResume
		// starts it again.
		handler.removeCallbacks(mStatusChecker);
	}


	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back finishes this screen and consumes the key. Every other key returns false without
		// reaching the base handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK))
		{
			this.finish();
			return true;
		}
		return false;
	}
}
