package com.torlalin.urduqaida.helper;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Process-wide state shared by all screens.
 */
public class Globals
{
	/**
	 * A single shared player; set to null when nothing plays.
	 */
	public static MediaPlayer mediaPlayer;
	public static boolean isMute = false;
	/**
	 * Preference key of the device's push token.
	 */
	public static final String GCM_KEY = "gcmKey";

	private static AsyncHttpClient client = new AsyncHttpClient();

	public static void savePreferences(Context c, String key, String value)
	{
		PreferenceManager.getDefaultSharedPreferences(c).edit().putString(key, value).apply();
	}

	public static void savePreferences(Context c, String key, boolean value)
	{
		PreferenceManager.getDefaultSharedPreferences(c).edit().putBoolean(key, value).apply();
	}

	/**
	 * Loads the picture at url into iv off the main thread; pb shows while it loads and is hidden
	 * after, whether the load succeeds or fails.
	 */
	public static void setImage(Context c, final ImageView iv, String url, final ProgressBar pb)
	{
		pb.setVisibility(View.VISIBLE);
		client.get(url, new AsyncHttpResponseHandler()
		{
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
			{
				pb.setVisibility(View.GONE);
				iv.setImageBitmap(BitmapFactory.decodeByteArray(responseBody, 0, responseBody.length));
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
			{
				pb.setVisibility(View.GONE);
			}
		});
	}
}
