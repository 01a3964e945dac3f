package com.application.zomato.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.resources3.SharedPrefs;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.login.ZomatoActivity;
import server.ApiServer;

/**
 * The program's start: on a fresh install (no signed-in user) the launcher waits a second for the login
 * configs, then opens the login screen as coming from the splash, and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Before
    public void startWorkManager() {
        // On a device WorkManager starts through the content provider that the manifest declares; Robolectric installs no
        // manifest providers by itself, so the test sets that provider up. The launcher schedules the analytics sync on it.
        // It keeps one instance for the test run, made by the first test.
        if (WorkManagerImpl.getInstance() == null) {
            Robolectric.setupContentProvider(WorkManagerInitializer.class, "com.application.zomato.workmanager-init");
        }
    }

    @Test
    public void freshInstallOpensTheLoginScreenFromTheSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ZomatoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SplashScreen", next.getStringExtra("source_key"));
        assertTrue(next.getBooleanExtra("fromSplash", false));
        assertTrue(splash.isFinishing());
    }

    /** The launcher's guest login and login configs go to the API server; its replies are handed to the main thread. */
    @Test
    public void guestLoginAndLoginConfigsReachTheServerAndComeBackOnTheMainThread() throws InterruptedException {
        ApiServer server = LocalServerApp.server;
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        long until = System.currentTimeMillis() + 10_000;
        while ((server.data.getAsJsonArray("guests").size() == 0 || !server.idle(300)) && System.currentTimeMillis() < until) {
            Thread.sleep(50);
        }
        assertEquals(1, server.data.getAsJsonArray("guests").size());
        assertNull("not stored before the main looper runs", SharedPrefs.getString("allowed_logins", null));

        for (until = System.currentTimeMillis() + 5_000; SharedPrefs.getString("allowed_logins", null) == null
                && System.currentTimeMillis() < until; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(SharedPrefs.getString("allowed_logins", "").contains("\"phone_number\":true"));
        assertEquals(ZomatoActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
