package com.torlalin.urduqaida;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

import java.io.InterruptedIOException;

/**
 * Static helpers share one AsyncHttpClient, so a timeout set here applies to every request made
 * through it.
 */
public class Webservices
{
	private static AsyncHttpClient client = new AsyncHttpClient();
	static JSONObject json;

	public static boolean isNetworkAvailable(Context c)
	{
		boolean available = false;
		try
		{
			// Any failure while querying connectivity is swallowed and reported as no network.
			ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm.getActiveNetworkInfo() != null)
			{
				available = true;
			}
		} catch (Exception e)
		{
		}
		return available;
	}

	public static void getData(final OnTaskCompleted listener, final String action, String parameters)
	{
		client.setTimeout(15000);
		// The caller must pass parameters already URL-encoded; they are appended verbatim after
		// the action.
		String url = action + parameters;

		Log.e("webservices", "Web URL = " + url);

		// Answers come on the main thread whichever thread asks, so a service's worker thread may
		// ask and then end.
		client.get(url, new AsyncHttpResponseHandler(Looper.getMainLooper())
		{
			@Override
			public void onSuccess(int statusCode, Header[] arg1, byte[] responseBody)
			{
				try
				{
					String response = new String(responseBody, "UTF-8");
					// A body that is not valid JSON is logged and reported as a failure that is not
					// a timeout.
					json = new JSONObject(response);
					// The action string is passed back so one listener can tell which request
					// answered.
					listener.onSuccessWebservice(json, action);
				} catch (Exception e)
				{
					e.printStackTrace();
					listener.onFailureWebservice(false);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] arg1, byte[] arg2, Throwable error)
			{
				// Connect and read timeouts are both InterruptedIOExceptions.
				listener.onFailureWebservice(error instanceof InterruptedIOException);
			}
		});
	}

}
