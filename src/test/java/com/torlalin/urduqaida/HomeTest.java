/*
 * Drives HomeActivity and Home_Activity through their buttons, the Back key and a notification
 * intent, reading each outgoing intent from the shadow's queue of started activities. The tests
 * cover the screens each button opens, the store and share links, the sound toggle with its icon
 * and shared theme player, a muted resume that loads no clip, and an intent carrying a
 * notification URL. Each started() or getNextStartedActivity() call pops one intent, so clicks and
 * checks have to stay paired in order.
 */
package com.torlalin.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.torlalin.urduqaida.helper.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The home screen and its twin Home_Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {
    @Test
    public void buttonsOpenTheirScreensAndLinks() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        // The home screen's own clip is asset 0.mp3, separate from the shared theme in
        // BaseActivity.bgmediaplayer.
        assertPlaying("0", home.mediaPlayer);

        click(home, R.id.btnStart);
        started(home, MenuActivity.class);
        click(home, R.id.btnPlay);
        started(home, QuizMenuActivity.class);
        click(home, R.id.btnInfo);
        started(home, InfoActivity.class);

        // The rate and app links are read as raw data strings; the first uses the market scheme
        // and the second a store web address.
        click(home, R.id.btnRate);
        assertEquals("market://details?id=com.torlalin.urduqaida",
                shadowOf(home).getNextStartedActivity().getDataString());
        click(home, R.id.btnUrduActivity);
        assertEquals("https://play.google.com/store/apps/details?id=com.torlalin.urduactivity_book",
                shadowOf(home).getNextStartedActivity().getDataString());
        click(home, R.id.btnShare);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser, so the shared text sits in the wrapped intent under
        // EXTRA_INTENT, not on the chooser itself.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.torlalin.urduqaida",
                share.getStringExtra(Intent.EXTRA_TEXT));

        click(home, R.id.btnMoreApps);
        // MoreApps uses isFromHome to pick where Back returns (see MoreAppsTest); opening it also
        // finishes the home screen.
        assertTrue(started(home, MoreApps.class).getBooleanExtra("isFromHome", false));
        assertTrue(home.isFinishing());
    }

    @Test
    public void soundButtonTogglesMuteIconAndTheme() {
        HomeActivity home = start(HomeActivity.class);
        // Creates the theme player by hand so the toggle has something to pause and restart.
        home.Background_music();
        click(home, R.id.btnSound);
        assertTrue(Globals.isMute);
        assertEquals(R.drawable.sound_off_m, drawn(home.btnSound.getBackground()));
        assertFalse(BaseActivity.bgmediaplayer.isPlaying());

        click(home, R.id.btnSound);
        assertFalse(Globals.isMute);
        assertEquals(R.drawable.sound_m, drawn(home.btnSound.getBackground()));
        assertTrue(BaseActivity.bgmediaplayer.isPlaying());
    }

    @Test
    public void mutedHomeStartsNoSoundOnResume() {
        Globals.isMute = true;
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Pausing and resuming runs onResume a second time; while muted it must neither start the
        // clip nor give it a data source.
        controller.pause().resume();
        assertEquals(R.drawable.sound_off_m, drawn(controller.get().btnSound.getBackground()));
        assertFalse(controller.get().mediaPlayer.isPlaying());
        assertNull(shadowOf(controller.get().mediaPlayer).getDataSource());
    }

    @Test
    public void notificationUrlOpensAndBackCloses() throws Exception {
        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("isFromNotification", true).putExtra("msg", "hello").putExtra("url", "https://example.org/a");
        // With isFromNotification set, the home screen opens the given URL in a view intent as
        // soon as it starts.
        HomeActivity home = (HomeActivity) start(fromNotification);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/a", view.getDataString());

        // onKeyDown returns true for Back, meaning the screen consumed the key and finished
        // itself.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(home.isFinishing());
    }

    @Test
    public void twinInfoAndMoreAppsButtonsOpenTheirScreens() {
        Home_Activity home = start(Home_Activity.class);
        click(home, R.id.btnInfo);
        started(home, InfoActivity.class);
        click(home, R.id.btnMoreApps);
        // The twin takes the same route to MoreApps as HomeActivity does, with isFromHome set and
        // itself finishing.
        assertTrue(started(home, MoreApps.class).getBooleanExtra("isFromHome", false));
        assertTrue(home.isFinishing());
    }
}
