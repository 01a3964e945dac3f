package com.application.zomato.newRestaurant.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

import com.application.zomato.R;
import com.application.zomato.app.LocalServerApp;

import app.restaurant.navigation.RestaurantNavigatorImpl;

/** A restaurant's about page, opened by the restaurant page's navigator with the restaurant's id. */
@RunWith(RobolectricTestRunner.class)
public class AboutRestaurantStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void navigatorOpensTheAboutPageOfTheRestaurant() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        navigator.openEvent(77, null);
        Intent started = shadowOf(host).getNextStartedActivity();

        AboutRestaurantActivity about = Robolectric.buildActivity(AboutRestaurantActivity.class, started).setup().get();
        LocalServerApp.settle();

        // The page reads the restaurant's id and, once the server's answer has come (it has no restaurant 77), shows its
        // no-content view.
        assertEquals(77, about.getViewModel().getResId());
        assertEquals(View.VISIBLE, about.findViewById(R.id.noContentView).getVisibility());
    }
}
