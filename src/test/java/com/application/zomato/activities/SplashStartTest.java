package com.application.zomato.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.work.impl.WorkManagerInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import com.application.zomato.login.ZomatoActivity;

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
        Robolectric.setupContentProvider(WorkManagerInitializer.class, "com.application.zomato.workmanager-init");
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
}
