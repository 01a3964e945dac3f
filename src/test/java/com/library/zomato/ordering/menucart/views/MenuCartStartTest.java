package com.library.zomato.ordering.menucart.views;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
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

import com.application.zomato.R;

import app.restaurant.navigation.RestaurantNavigatorImpl;

/** The menu page, opened by the restaurant page's navigator (openReviews) with the restaurant's id. */
@RunWith(RobolectricTestRunner.class)
public class MenuCartStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void navigatorOpensTheMenuPageWithItsMenuFragment() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        Bundle args = new Bundle();
        args.putInt("res_id", 18);
        navigator.openReviews(args);
        Intent started = shadowOf(host).getNextStartedActivity();

        MenuCartActivity menu = Robolectric.buildActivity(MenuCartActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The page's view model starts in menu mode and loads the menu fragment (with its photo header) into its container.
        MenuFragment fragment = menu.getMenuFragment();
        assertNotNull(fragment);
        assertNotNull(fragment.getView());
        assertNotNull(fragment.getView().findViewById(R.id.viewpager_photos));
    }
}
