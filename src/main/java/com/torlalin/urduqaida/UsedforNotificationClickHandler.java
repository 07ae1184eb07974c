/*
 * Routes a tapped notification by the extras on the launching intent. A non-empty photoUrl opens
 * FullImage, otherwise a non-empty msg opens HomeActivity with the message, and otherwise
 * HomeActivity opens plainly. Every branch finishes this activity.
 */
package com.torlalin.urduqaida;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class UsedforNotificationClickHandler extends BaseActivity
{
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		currentActivityContext = this;

		Log.e("", "in UsedforNotificationClickHandler");
		// The intent must carry extras, because a null Bundle from getExtras() makes this line
		// throw.
		String mess = getIntent().getExtras().getString("msg");
		String url = getIntent().getExtras().getString("url");
		String photoUrl = getIntent().getExtras().getString("photoUrl");

		//Check if this notification was sent to view an image then open that image.
		if (photoUrl != null && photoUrl.length() > 0)
		{
			Intent imageIntent = new Intent(this, FullImage.class);
			imageIntent.putExtra("msg", mess);
			imageIntent.putExtra("photoUrl", photoUrl);
			imageIntent.putExtra("url", url);
			// Lets FullImage tell that it was opened from a notification tap.
			imageIntent.putExtra("fromHandler", true);

			startActivity(imageIntent);
			finish();
		}
		//Check if he sent only message in notification
		else if (mess != null && mess.length() > 0)
		{
			Intent intent = new Intent(this, HomeActivity.class);
			intent.putExtra("isFromNotification", true);
			intent.putExtra("msg", mess);
			intent.putExtra("url", url);
			startActivity(intent);
			finish();
		}
		else
		{
			startActivity(new Intent(this, HomeActivity.class));
			finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Replaces the stored intent so that later calls to getIntent() return the newest one.
		this.setIntent(intent);
	}
}
