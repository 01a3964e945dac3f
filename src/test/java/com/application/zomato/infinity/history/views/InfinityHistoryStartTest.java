package com.application.zomato.infinity.history.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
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

import java.lang.ref.WeakReference;

import app.restaurant.navigation.RestaurantNavigatorImpl;
import com.application.zomato.app.LocalServerApp;

/** The booking history page, opened by the restaurant page's navigator for a "history" link. */
@RunWith(RobolectricTestRunner.class)
public class InfinityHistoryStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void historyLinkOpensTheHistoryWhichAsksTheServer() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        navigator.handleUri(Uri.parse("https://www.foodapp.example/history"));
        Intent started = shadowOf(host).getNextStartedActivity();

        InfinityHistoryActivity history = Robolectric.buildActivity(InfinityHistoryActivity.class, started).setup().get();
        LocalServerApp.settle();

        // The first fetch clears the rows; the server holds no Infinity history yet, so the overlay ends in its error
        // type (1).
        assertEquals(1, InfinityHistoryActivity.Companion.viewModelOf(history).getOverlayData().getOverlayType());
        assertEquals(0, InfinityHistoryActivity.Companion.viewModelOf(history).getAdapter().getItemCount());
    }
}
