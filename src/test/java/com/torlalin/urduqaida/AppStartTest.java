/*
 * Starts the app the two ways a splash can open and checks where each leads after its timer. The
 * first test resolves the launcher activity from the manifest and checks that the theme plays and
 * the registration service is started. It then advances the main looper 3 s and starts the next
 * screen, expecting HomeActivity. The second test starts the twin splash muted, shows that its
 * hand-off falls after 2 s and by 3 s, and that it goes to Home_Activity with no theme player
 * created.
 */
package com.torlalin.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.torlalin.urduqaida.helper.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start. The first test starts the app as the launcher does: the activity that the
 * manifest offers for MAIN/LAUNCHER; it lets the splash run and prints which screen is in front.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {
    @Test
    public void launcherSplashLeavesHomeInFront() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one activity must answer MAIN/LAUNCHER; a second launcher entry, or none, fails
        // here before anything starts.
        assertEquals(1, launchers.size());
        launch.setClassName(context, launchers.get(0).activityInfo.name);

        Activity splash = start(launch);
        assertPlaying("music_theme", BaseActivity.bgmediaplayer);
        assertEquals(RegistrationIntentService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        // This is virtual time on the main looper: three seconds lets the splash's delayed step
        // run without the test waiting in real time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        // The splash only records the next intent; start builds and sets up that activity from it
        // so its class can be checked.
        Activity front = start(shadowOf(splash).getNextStartedActivity());

        System.out.println("In front: " + front.getClass().getName());
        assertEquals(HomeActivity.class, front.getClass());
    }

    @Test
    public void mutedTwinSplashOpensItsHomeWithoutTheme() {
        Globals.isMute = true;
        UrduQaida_Activity splash = start(UrduQaida_Activity.class);
        assertNull(BaseActivity.bgmediaplayer);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Nothing has started after 2 s, so the delay is longer than 2 s; the next idle of 1 s
        // crosses it.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        started(splash, Home_Activity.class);
        assertTrue(splash.isFinishing());
    }
}
