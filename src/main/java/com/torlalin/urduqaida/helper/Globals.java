package com.torlalin.urduqaida.helper;

import android.media.MediaPlayer;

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
}
