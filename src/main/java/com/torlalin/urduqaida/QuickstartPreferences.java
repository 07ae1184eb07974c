/*
 * Holds two string keys, for the token-sent and registration-complete flags.
 */
package com.torlalin.urduqaida;

public class QuickstartPreferences {

	public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
	public static final String REGISTRATION_COMPLETE = "registrationComplete";

}
