/*
 * When the push token is refreshed, starts RegistrationIntentService with a plain intent that
 * carries no extras.
 */
package com.torlalin.urduqaida;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class GcmIDListenerService extends InstanceIDListenerService 
{
	@Override
	public void onTokenRefresh() 
	{
		Intent intent = new Intent(this, RegistrationIntentService.class);
		startService(intent);
	}
}
