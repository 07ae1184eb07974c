package com.torlalin.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.torlalin.urduqaida.helper.Globals;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests: Robolectric's media player gets a clip for every asset (long enough that no
 * looping theme completes during a test) and answers calls in a wrong state as a device does, with
 * an error instead of a crash. A clip is known by its place in the resource package, so a test
 * can tell which asset plays. Sound starts unmuted, with no theme playing.
 */
public abstract class AppTest {
    @Before
    public void resetSound() {
        // Names each clip by its offset in the resource package, so assertPlaying can tell assets
        // apart by building the same name.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Every clip lasts 60,000 ms, which is longer than any test runs.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // EMULATE makes a call in the wrong state report an error instead of throwing.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        Globals.isMute = false;
        // The theme player is static, so clearing it stops one test's theme from leaking into the
        // next.
        BaseActivity.bgmediaplayer = null;
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name an Activity class by its full name, or the cast fails when the
        // activity is built.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen that activity started, which must be of the given class. */
    static Intent started(Activity activity, Class<?> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    static void assertPlaying(String asset, MediaPlayer player) throws IOException {
        AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(asset + ".mp3");
        assertEquals(DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength()),
                shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }

    /** Lets the main thread run what falls due in the next ms milliseconds. */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Runs the main thread until done holds, for at most 20 s: for answers from the network. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A wall-clock deadline is used because network answers arrive on other threads, not on
        // the paused main looper.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** A web server on this machine that answers each path with its body, or 404. */
    static HttpServer serve(Map<String, String> bodies) throws IOException {
        // Port 0 lets the system pick a free port, which url reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = bodies.get(exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.ISO_8859_1);
            // A length of -1 tells HttpServer there is no body. An unknown path gets 404 with an
            // empty body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    static int drawn(Drawable drawable) {
        // Gives the resource id the drawable was loaded from, so a test can compare icons by id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        // performClick returns false when the view has no click listener, so a button with no
        // listener fails the test.
        assertTrue(view.performClick());
    }
}
