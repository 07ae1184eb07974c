/*
 * Receives push messages, reads the message text, action link and photo address from each one, and
 * turns it into either a screen or a system notification. When an app screen is visible,
 * generateNotification starts FullImage, DummyActivity or MenuActivity directly. Otherwise it
 * posts a notification whose tap goes to UsedforNotificationClickHandler with the same three
 * values. The delivery status callbacks only log.
 */
package com.torlalin.urduqaida;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.gcm.GcmListenerService;

public class GCMIntentService extends GcmListenerService 
{
	private static final String TAG = "MyGcmListenerService";
	
	@Override
	public void onDeletedMessages() 
	{
		Log.e(TAG,"onDeletedMessages");
	}
	
	@Override
	public void onMessageSent(String msgId) 
	{
		Log.e(TAG,"onMessageSent");
	}

	@Override
	public void onSendError(String msgId, String error) 
	{
		Log.e(TAG,"onSendError"+" msgId:"+msgId+" error:"+error);
	}
	
	private void generateNotification(Context context, String msg,final String url,String photoUrl)
	{
		String title = context.getString(R.string.app_name);
		NotificationCompat.Builder b;
		
		// The checks run in order: a photo wins over text, and text wins over a bare link. When
		// all three are empty nothing happens. In the last case the link is not passed, so
		// MenuActivity opens without it.
		if(MyApplication.isActivityVisible())
		{
			if(photoUrl != null && photoUrl.length() > 0)
			{
				Intent i = new Intent(context,FullImage.class);
				i.putExtra("msg", msg);
				i.putExtra("photoUrl", photoUrl);
				i.putExtra("url", url);
				// NEW_TASK is needed because the start comes from a service context rather than an
				// activity.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
			else if(msg != null && msg.length() > 0)
			{
				Intent i = new Intent(context,DummyActivity.class);
				i.putExtra("msg", msg);
				i.putExtra("url", url);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
			else if(url != null && url.length() > 0)
			{
				Intent i = new Intent(context,MenuActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		}
		else
		{
			// Built with the constructor that takes only a context. The title is the app name and
			// the body is the message text, which may be null.
			b = new NotificationCompat.Builder(context)
            .setSmallIcon(R.drawable.launcher)
            .setContentTitle(title);
			
			b.setContentText(msg);
			
			Intent intent = new Intent(context, UsedforNotificationClickHandler.class);
			intent.putExtra("msg",msg);
			intent.putExtra("url",url);
			intent.putExtra("photoUrl",photoUrl);
			
			// Unique data so each notification gets its own PendingIntent
			Uri uri = new Uri.Builder().scheme("data")
			        .appendQueryParameter("time", 
			        						String.valueOf(System.currentTimeMillis())).build();
			intent.setData(uri);
			
	        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
	        stackBuilder.addNextIntent(intent);
	        
	        // With request code 0 and FLAG_UPDATE_CURRENT, an equal intent would reuse and
	        // overwrite one PendingIntent; the time-stamped data above keeps each intent distinct.
	        PendingIntent pi = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
			b.setContentIntent(pi);
			b.setAutoCancel(true);
			
			b.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			// The values alternate off and on times in milliseconds: wait 500, vibrate 500, pause
			// 500, vibrate 500, pause 500.
			b.setVibrate(new long[]{500,500,500,500,500});
			
	        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	        
	        // The fixed id 0 means a new notification replaces one still on screen instead of
	        // stacking beside it.
	        mNotificationManager.notify(0,b.build());
		}
    }

	@Override
	public void onMessageReceived(String from, Bundle data)
	{
		// A missing key gives null, and generateNotification treats null the same as empty.
		String message = data.getString("message");
        String actionURL = data.getString("actionURL");
        String photo = data.getString("photo");
        generateNotification(GCMIntentService.this, message,actionURL,photo);
	}
	
	
}
