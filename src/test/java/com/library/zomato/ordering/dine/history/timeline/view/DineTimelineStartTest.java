/*
 * Starts the dine history timeline from the intent its Launcher object builds, with an init model
 * holding the single entry res_id 1. The intent is started from a bare host and captured through
 * Robolectric's shadow, then used to create the timeline activity. Once the main looper is idle,
 * the fragment is looked up by tag. The test checks that it exists, that it holds a view model and
 * that its list is shown.
 */
package com.library.zomato.ordering.dine.history.timeline.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.library.zomato.ordering.dine.history.timeline.data.DineTimelineInitModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.view.ids.ViewIds;

/** The dine order history timeline, opened with the intent the short-link router builds for "dine/order_history". */
@RunWith(RobolectricTestRunner.class)
public class DineTimelineStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void routerIntentOpensTheTimeline() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Unlike the order details screen, the factory here lives on a Launcher object; the map
        // carries only res_id.
        host.startActivity(DineTimelineActivity.Launcher.createIntent(host,
                new DineTimelineInitModel(Collections.singletonMap("res_id", "1"))));
        Intent started = shadowOf(host).getNextStartedActivity();
        // The component must name the timeline activity, or the next step would build from an
        // intent meant for another screen.
        assertEquals(DineTimelineActivity.class.getName(), started.getComponent().getClassName());

        DineTimelineActivity page = Robolectric.buildActivity(DineTimelineActivity.class, started).setup().get();
        // Runs posted main-thread work so the fragment is attached before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();

        DineTimelineFragment fragment = (DineTimelineFragment) page.getSupportFragmentManager()
                .findFragmentByTag("DineTimelineFragment");
        assertNotNull(fragment);
        // Setup alone must leave the fragment with a view model.
        assertNotNull(fragment.getViewModel());
        // The list is visible as soon as the page starts.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(ViewIds.rv).getVisibility());
    }
}
