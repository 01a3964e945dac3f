package com.library.zomato.ordering.order.history;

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

import com.application.zomato.R;

/** The order history screen, opened through its own intent helper, shows the history fragment in its container. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void newIntentShowsTheHistoryFragment() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivity(OrderHistoryActivity.newIntent(host, OrderHistoryType.ALL));
        Intent started = shadowOf(host).getNextStartedActivity();

        OrderHistoryActivity page = Robolectric.buildActivity(OrderHistoryActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof OrderHistoryFragment);
    }
}
