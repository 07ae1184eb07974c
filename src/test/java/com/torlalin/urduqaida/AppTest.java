package com.torlalin.urduqaida;

import com.torlalin.urduqaida.helper.Globals;

import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Base of the tests: Robolectric's media player gets a clip for every asset (long enough that no
 * looping theme completes during a test) and answers calls in a wrong state as a device does, with
 * an error instead of a crash. Sound starts unmuted, with no theme playing.
 */
public abstract class AppTest {
    @Before
    public void resetSound() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        Globals.isMute = false;
        BaseActivity.bgmediaplayer = null;
    }
}
