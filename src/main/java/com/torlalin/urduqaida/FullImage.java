/*
 * Shows a pushed image full screen. The launching intent's extras supply the image address, the
 * caption text, an optional link and whether the screen came from the notification handler.
 * Tapping the image area opens the link in a browser when one is given. The cancel area goes
 * through onBackPressed, which decides where the user lands.
 */
package com.torlalin.urduqaida;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlalin.urduqaida.helper.Globals;

public class FullImage extends BaseActivity
{	
	ImageView iv;
	TextView tv;
	ProgressBar pb;
	RelativeLayout rlCancel;
	RelativeLayout rl;
	
	boolean isFromHandler = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_image);		
		
		pb = (ProgressBar)findViewById(R.id.pb);
		rlCancel = (RelativeLayout)findViewById(R.id.rlCancel);
		rl = (RelativeLayout)findViewById(R.id.rl);
		 
		
		Bundle extras = getIntent().getExtras();

		// Without extras nothing is loaded and only the cancel handler is set.
		if(extras != null)
		{
			final String msg = extras.getString("msg");
			final String url = extras.getString("photoUrl");
			
			isFromHandler = extras.getBoolean("fromHandler");
			
			iv = (ImageView)findViewById(R.id.imgFull);
			tv = (TextView)findViewById(R.id.tv);
			
			// Globals.setImage receives the progress bar along with the image view and the
			// address. An empty or absent address leaves the image unset.
			if(url != null && url.length() > 0)
			{
				Globals.setImage(this,iv, url,pb);
			}
			
			if(msg != null && msg.length() > 0)
			{
				tv.setText(msg);
			}
			
			final String urlT = extras.getString("url");
			
			// The click listener is attached only for a non-empty link; otherwise tapping the area
			// does nothing.
			if(urlT != null && urlT.length() > 0)
			{
				rl.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlT));
						startActivity(browserIntent);
						
					}
				});
			}
			
		}
		
		rlCancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
	}
	
	
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// The default back handling runs first. A screen opened from the notification handler then
		// forwards to MenuActivity; any other simply calls finish.
		if(isFromHandler)
		{
			this.intentCallForward(this, MenuActivity.class);
		}
		else
		{
			finish();
		}
	}
}
