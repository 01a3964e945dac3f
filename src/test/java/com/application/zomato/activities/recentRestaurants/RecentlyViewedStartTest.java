package com.application.zomato.activities.recentRestaurants;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import com.application.zomato.R;
import com.application.zomato.app.LocalServerApp;

/**
 * The recently viewed restaurants (the restaurant list screen), opened by the restaurant page's ordering entry: the
 * list request fails here (the server has no such list), so the page ends in its error text and retry button.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentlyViewedStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void orderingEntryOpensTheRecentRestaurantsWhichEndInTheRetryView() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        navigator.openOrderingScreen(new Bundle());
        Intent started = shadowOf(host).getNextStartedActivity();

        RecentlyViewedRestaurantActivity page = Robolectric.buildActivity(RecentlyViewedRestaurantActivity.class, started).setup().get();
        // The server has no list of recently viewed restaurants: its answer (not found) reaches the page.
        LocalServerApp.settle();
        View retry = page.findViewById(R.id.refresh_button);
        for (int i = 0; i < 100 && !retry.isShown(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(true, retry.isShown());
        assertEquals("Something went wrong. Please try again.",
                ((TextView) page.findViewById(R.id.emptycases_no_content_text)).getText().toString());
    }
}
