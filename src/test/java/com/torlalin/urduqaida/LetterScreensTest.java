/*
 * Checks the letter screens and their twins. Each plays its letter's clip on start, the sound
 * button mutes and pauses it, and Play does nothing while muted. Home or Back opens the matching
 * home screen and finishes. Clips are matched by asset name, so alaf is 1.mp3 and daal is 6.mp3.
 */
package com.torlalin.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import com.torlalin.urduqaida.helper.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The letter screens and their twins.
 */
@RunWith(RobolectricTestRunner.class)
public class LetterScreensTest extends AppTest {
    @Test
    public void alafPlaysItsSoundAndMutingPausesTheClip() throws Exception {
        AlafActivity alaf = start(AlafActivity.class);
        assertPlaying("1", alaf.mediaPlayer);

        click(alaf, R.id.btnSound);
        assertTrue(Globals.isMute);
        assertEquals(R.drawable.sound_off, drawn(alaf.btnSound.getBackground()));
        assertFalse(alaf.mediaPlayer.isPlaying());

        // While muted, Play leaves the clip stopped; after unmuting, Play starts 1.mp3 again.
        click(alaf, R.id.btnPlay);
        assertFalse(alaf.mediaPlayer.isPlaying());
        click(alaf, R.id.btnSound);
        assertFalse(Globals.isMute);
        click(alaf, R.id.btnPlay);
        assertPlaying("1", alaf.mediaPlayer);

        click(alaf, R.id.btnHome);
        started(alaf, HomeActivity.class);
        assertTrue(alaf.isFinishing());
    }

    @Test
    public void mutedDaalStaysSilentAndBackKeyGoesHome() {
        Globals.isMute = true;
        DaalActivity daal = start(DaalActivity.class);
        assertEquals(R.drawable.sound_off, drawn(daal.btnSound.getBackground()));
        // Starting muted never loads a clip, so the player has no data source at all.
        assertNull(shadowOf(daal.mediaPlayer).getDataSource());
        assertTrue(daal.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        started(daal, HomeActivity.class);
        assertTrue(daal.isFinishing());
    }

    @Test
    public void twinsPlayTheirSoundsAndGoToTheirHome() throws Exception {
        Activity alaf = start(Alaf_Activity.class);
        assertPlaying("1", ((BaseActivity) alaf).mediaPlayer);
        click(alaf, R.id.btnSound);
        assertFalse(((BaseActivity) alaf).mediaPlayer.isPlaying());
        // Unmutes again before leaving, because Globals.isMute is shared and Daal_Activity below
        // has to start with sound to play 6.mp3.
        click(alaf, R.id.btnSound);
        click(alaf, R.id.btnHome);
        started(alaf, Home_Activity.class);

        Daal_Activity daal = start(Daal_Activity.class);
        assertPlaying("6", daal.mediaPlayer);
        click(daal, R.id.btnSound);
        assertFalse(daal.mediaPlayer.isPlaying());
        click(daal, R.id.btnHome);
        started(daal, Home_Activity.class);
    }
}
