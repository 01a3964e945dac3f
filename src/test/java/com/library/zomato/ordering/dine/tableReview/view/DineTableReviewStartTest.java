package com.library.zomato.ordering.dine.tableReview.view;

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

import app.navigation.NavigatorImpl;

/** The dine-in table review, opened through the app's navigation handler's "dine_table_view" screen. */
@RunWith(RobolectricTestRunner.class)
public class DineTableReviewStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void navigatorOpensTheTableReview() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent started = new NavigatorImpl(RuntimeEnvironment.getApplication()).createIntentForUrl("dine_table_view", host);

        DineTableReviewActivity page = Robolectric.buildActivity(DineTableReviewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("DineTableReviewFragment"));
    }
}
