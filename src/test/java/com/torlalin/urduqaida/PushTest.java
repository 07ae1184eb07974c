package com.torlalin.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A pushed message while a screen is in front, while none is, and the full image.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {
    private static final Application APP = RuntimeEnvironment.getApplication();

    /** Starts the push listener as the push service does, with the message's fields as extras. */
    private static void push(String message, String actionURL, String photo) {
        idle(1);
        Intent intent = new Intent(APP, GCMIntentService.class).putExtra("from", "push")
                .putExtra("message", message).putExtra("actionURL", actionURL).putExtra("photo", photo);
        Robolectric.buildService(GCMIntentService.class, intent).create().startCommand(0, 1);
    }

    /** As above while no screen is in front: the click handler that a tap opens closes at once. */
    private static void pushInBackground(String message, String actionURL, String photo) {
        MyApplication.activityPaused();
        push(message, actionURL, photo);
    }

    private static Intent nextScreen() {
        return shadowOf(APP).getNextStartedActivity();
    }

    @Test
    public void inFrontAPhotoOpensFullImageAMessageADialogALinkTheMenu() throws Exception {
        start(HomeActivity.class);
        nextScreen();
        assertTrue(MyApplication.isActivityVisible());

        push("hi", "https://example.org/a", "https://example.org/p.png");
        Intent image = nextScreen();
        assertEquals(FullImage.class.getName(), image.getComponent().getClassName());
        assertEquals("https://example.org/p.png", image.getStringExtra("photoUrl"));

        push("hi", "https://example.org/a", "");
        Intent dummy = nextScreen();
        assertEquals(DummyActivity.class.getName(), dummy.getComponent().getClassName());
        Activity screen = start(dummy);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("hi", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("https://example.org/a", nextScreen().getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());

        push(null, "https://example.org/a", null);
        assertEquals(MenuActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void dialogWithoutLinkOnlyCancels() throws Exception {
        Activity screen = start(new Intent(APP, DummyActivity.class).putExtra("msg", "hi"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void inBackgroundANotificationRoutesThroughTheClickHandler() throws Exception {
        NotificationManager manager = (NotificationManager) APP.getSystemService(Context.NOTIFICATION_SERVICE);

        pushInBackground("hi", "https://example.org/a", "https://example.org/p.png");
        assertNull(nextScreen());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Urdu Qaida", shadowOf(notification).getContentTitle().toString());
        assertEquals("hi", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(UsedforNotificationClickHandler.class.getName(), tap.getComponent().getClassName());
        Intent image = started(start(tap), FullImage.class);
        assertTrue(image.getBooleanExtra("fromHandler", false));
        assertEquals("https://example.org/p.png", image.getStringExtra("photoUrl"));

        pushInBackground("hi", "https://example.org/a", "");
        tap = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();
        Intent home = started(start(tap), HomeActivity.class);
        assertTrue(home.getBooleanExtra("isFromNotification", false));
        assertEquals("https://example.org/a", home.getStringExtra("url"));

        pushInBackground("", "", "");
        tap = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();
        assertFalse(started(start(tap), HomeActivity.class).hasExtra("isFromNotification"));
    }

    @Test
    public void fullImageLoadsThePictureShowsTheMessageAndOpensTheLink() throws Exception {
        String png = new String(APP.getResources().openRawResource(R.drawable.launcher).readAllBytes(),
                StandardCharsets.ISO_8859_1);
        HttpServer server = serve(Map.of("/p.png", png));
        try {
            FullImage full = (FullImage) start(new Intent(APP, FullImage.class).putExtra("msg", "hi")
                    .putExtra("photoUrl", url(server, "/p.png")).putExtra("url", "https://example.org/a")
                    .putExtra("fromHandler", true));
            assertEquals("hi", full.tv.getText().toString());
            waitFor(() -> full.pb.getVisibility() == View.GONE);
            assertTrue(full.iv.getDrawable() instanceof BitmapDrawable);

            assertTrue(full.rl.performClick());
            assertEquals("https://example.org/a", nextScreen().getDataString());
            assertTrue(full.rlCancel.performClick());
            assertEquals(MenuActivity.class.getName(), nextScreen().getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void fullImageHidesProgressWhenThePictureCannotBeLoaded() throws Exception {
        HttpServer server = serve(Map.of());
        try {
            FullImage full = (FullImage) start(new Intent(APP, FullImage.class)
                    .putExtra("photoUrl", url(server, "/missing.png")));
            int placeholder = drawn(full.iv.getDrawable());
            waitFor(() -> full.pb.getVisibility() == View.GONE);
            assertEquals(placeholder, drawn(full.iv.getDrawable()));
            assertFalse(full.rl.hasOnClickListeners());
            assertTrue(full.rlCancel.performClick());
            assertTrue(full.isFinishing());
            assertNull(nextScreen());
        } finally {
            server.stop(0);
        }
    }
}
