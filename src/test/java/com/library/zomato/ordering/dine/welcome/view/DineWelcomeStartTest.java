/*
 * Checks that the intent DineWelcomeActivity's createIntent builds from a one-entry map (res_id to
 * "1") names that activity, and that replaying it shows a DineWelcomeFragment with a view model
 * and a primary button. Before each test a WorkManager is installed. The test starts the intent
 * from a host activity and takes back what the host recorded. It then builds the page from that
 * same intent and idles the main looper before looking the fragment up, so work posted during
 * setup has run.
 */
package com.library.zomato.ordering.dine.welcome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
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

import java.util.Collections;

import app.view.ids.ViewIds;

/** The dine-in welcome page, opened with the intent the short-link router builds for "dine/welcome". */
@RunWith(RobolectricTestRunner.class)
public class DineWelcomeStartTest {

    /**
     * JUnit runs this before each test method, so every test starts with its own WorkManager
     * instance.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate swaps the process-wide instance that WorkManager.getInstance hands out, and
        // the SynchronousExecutor runs each task on the calling thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void routerIntentOpensTheWelcomePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Under Robolectric, startActivity does not launch the target; it only records the intent
        // on the host's shadow.
        host.startActivity(DineWelcomeActivity.Companion.createIntent(host,
                new DineWelcomeInitModel(Collections.singletonMap("res_id", "1"))));
        // This takes the most recent recorded intent off the queue; it is null if nothing was
        // started, and the next line would then throw.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DineWelcomeActivity.class.getName(), started.getComponent().getClassName());

        DineWelcomeActivity page = Robolectric.buildActivity(DineWelcomeActivity.class, started).setup().get();
        // Runs tasks still queued on the main looper, such as fragment transactions the page
        // committed during setup.
        shadowOf(Looper.getMainLooper()).idle();

        // The lookup is by this exact tag string; any other tag gives null, which the next
        // assertion reports.
        DineWelcomeFragment fragment = (DineWelcomeFragment) page.getSupportFragmentManager()
                .findFragmentByTag("DineWelcomeFragment");
        assertNotNull(fragment);
        assertNotNull(fragment.getViewModel());
        assertNotNull(fragment.requireView().findViewById(ViewIds.primaryButton));
    }
}
