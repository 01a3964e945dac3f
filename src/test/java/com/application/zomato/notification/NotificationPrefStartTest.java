/*
 * Starts the notification preferences page through its own createIntent helper from a plain host
 * activity. The page is built from the recorded intent, and the test checks that the fragment it
 * shows got the trigger page in its arguments.
 */
package com.application.zomato.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import androidx.fragment.app.Fragment;

/** The notification preferences page: its own intent helper's trigger page reaches the preferences fragment. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPrefStartTest {

    /**
     * Runs before the test so WorkManager exists when the page is built.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // Replaces the instance that WorkManager lookups return; the synchronous executor runs
        // work on the calling thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void preferencesFragmentGetsTheTriggerPage() {
        // A bare Activity is enough, since it only starts the intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivity(NotificationPrefActivity.Companion.createIntent(host, "notifications"));
        // Robolectric records the intent rather than launching it.
        Intent started = shadowOf(host).getNextStartedActivity();

        NotificationPrefActivity page = Robolectric.buildActivity(NotificationPrefActivity.class, started).setup().get();
        // Idling runs the fragment work the page posted during setup.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = page.getSupportFragmentManager().findFragmentByTag("NotificationPrefsFragment");
        assertTrue(shown instanceof NotificationPrefsFragment);
        // The trigger page passed to createIntent must reach the fragment's arguments under
        // trigger_page.
        assertEquals("notifications", shown.getArguments().getString("trigger_page"));
    }
}
