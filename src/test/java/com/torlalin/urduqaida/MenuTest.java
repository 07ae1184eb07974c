/*
 * Drives MenuActivity's pager, whose page index counts down as the letters go forward. It opens on
 * the last index (alaf); Next moves to a lower index and Back to a higher one, and each page plays
 * the clip numbered by its letter's position. The tests also cover the play/pause toggle, Home,
 * walking every page to yaa, and a drag.
 */
package com.torlalin.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The letter pager: its pages run from yaa (index 0) to alaf (the last index).
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppTest {
    @Test
    public void opensOnAlafAndNextBackPlayHomeWork() throws Exception {
        MenuActivity menu = start(MenuActivity.class);
        int last = MenuActivity.arrLayout.length - 1;
        assertEquals(last, menu.myPager.getCurrentItem());
        assertPlaying("1", menu.mediaPlayer);
        // Back is hidden on the first letter since there is no earlier page.
        assertEquals(View.INVISIBLE, menu.btnBack.getVisibility());

        click(menu.btnNext);
        // Next lowers the index by one: with 18 layouts, it goes from 17 to 16, which plays 2.mp3.
        assertEquals(last - 1, menu.myPager.getCurrentItem());
        assertPlaying("2", menu.mediaPlayer);
        assertEquals(View.VISIBLE, menu.btnBack.getVisibility());

        click(menu.btnBack);
        assertEquals(last, menu.myPager.getCurrentItem());
        assertPlaying("1", menu.mediaPlayer);

        click(menu.btnPlay);
        assertFalse(menu.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, drawn(menu.btnPlay.getBackground()));
        click(menu.btnPlay);
        assertPlaying("1", menu.mediaPlayer);
        assertEquals(R.drawable.pause, drawn(menu.btnPlay.getBackground()));

        click(menu.btnHome);
        // Lets queued main-thread work run before checking that Home finished the menu.
        ShadowLooper.idleMainLooper();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void nextRunsToYaaWithEachPageSoundAndHidesAtTheEnd() throws Exception {
        MenuActivity menu = start(MenuActivity.class);
        int sound = 1;
        while (menu.btnNext.getVisibility() == View.VISIBLE) {
            click(menu.btnNext);
            assertPlaying(String.valueOf(++sound), menu.mediaPlayer);
        }
        // Seventeen clicks starting from clip 1: the loop ends when Next hides on index 0, at clip
        // 18.
        assertEquals(18, sound);
        assertEquals(0, menu.myPager.getCurrentItem());
        assertEquals(R.layout.yaa_activity, MenuActivity.arrLayout[0]);
    }

    @Test
    public void aFlingTurnsThePage() throws Exception {
        MenuActivity menu = start(MenuActivity.class);
        int last = MenuActivity.arrLayout.length - 1;
        menu.myPager.beginFakeDrag();
        // Dragging half the width to the right moves to the lower index, the next letter, just as
        // Next does.
        menu.myPager.fakeDragBy(menu.myPager.getWidth() / 2f);
        menu.myPager.endFakeDrag();
        ShadowLooper.idleMainLooper();
        assertEquals(last - 1, menu.myPager.getCurrentItem());
        assertPlaying("2", menu.mediaPlayer);
    }
}
