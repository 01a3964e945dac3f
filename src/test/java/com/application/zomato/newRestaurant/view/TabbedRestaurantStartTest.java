package com.application.zomato.newRestaurant.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import com.application.zomato.routers.DeepLinkRouter;

/** The restaurant page (TabbedRestaurantActivity), opened by the deep-link router for the app's restaurant link. */
@RunWith(RobolectricTestRunner.class)
public class TabbedRestaurantStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void restaurantLinkOpensThePageForTheLinkedRestaurant() {
        Intent link = new Intent().putExtra("uri", "https://www.foodapp.example/restaurant/123").putExtra("isSourceInApp", true);
        DeepLinkRouter router = Robolectric.buildActivity(DeepLinkRouter.class, link).create().get();
        Intent started = shadowOf(router).getNextStartedActivity();
        assertEquals(TabbedRestaurantActivity.class.getName(), started.getComponent().getClassName());

        TabbedRestaurantActivity page = Robolectric.buildActivity(TabbedRestaurantActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The page reads the restaurant's id from the link and, with no network here, shows its no-content view.
        assertEquals(123, page.getViewModel().getResId());
        assertEquals(View.VISIBLE, page.findViewById(R.id.noContentView).getVisibility());
    }
}
