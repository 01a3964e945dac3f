package com.application.zomato.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        // On a device WorkManager starts through its content provider; here it runs on an in-memory database, as the
        // WorkManager test helper (not served here) sets it up. The launcher schedules the analytics sync on it.
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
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
