/*
 * Opens MoreApps from the intent the home screen sent and checks that its three icons each send a
 * view intent to a store page, and that Back then goes to HomeActivity. Started directly with
 * isFromHome false, Back goes to InfoActivity instead. In both cases the screen finishes.
 */
package com.torlalin.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Cross-promotion: reached from the home screen, it returns there.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest extends AppTest {
    @Test
    public void iconsOpenStoreLinksAndBackReturnsHome() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.btnMoreApps);
        // Starting from the exact intent home sent keeps its isFromHome extra, which decides where
        // Back leads.
        MoreApps more = (MoreApps) start(started(home, MoreApps.class));

        String store = "https://play.google.com/store/apps/details?id=com.torlalin.";
        int[] icons = {R.id.icon1, R.id.icon2, R.id.icon3};
        // Suffixes appended to the shared store prefix, in the same order as the icons.
        String[] apps = {"alphabet_activity_free", "numbers.activity.free", "urduactivity_book_free"};
        for (int i = 0; i < icons.length; i++) {
            click(more, icons[i]);
            Intent link = shadowOf(more).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(store + apps[i], link.getDataString());
        }

        click(more, R.id.btnBack);
        started(more, HomeActivity.class);
        assertTrue(more.isFinishing());
    }

    @Test
    public void backReturnsToInfoWhenNotFromHome() throws Exception {
        MoreApps more = (MoreApps) start(new Intent(RuntimeEnvironment.getApplication(), MoreApps.class)
                .putExtra("isFromHome", false));
        more.onBackPressed();
        started(more, InfoActivity.class);
        assertTrue(more.isFinishing());
    }
}
