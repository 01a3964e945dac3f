package com.application.zomato.infinity.booking.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

/** The table booking sheet, opened by the restaurant page's navigator for a "booking" link with the restaurant's id. */
@RunWith(RobolectricTestRunner.class)
public class InfinityBookingStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void bookingLinkOpensTheSheetForTheRestaurant() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        navigator.handleUri(Uri.parse("https://www.foodapp.example/booking?res_id=5"));
        Intent started = shadowOf(host).getNextStartedActivity();

        InfinityBookingActivity booking = Robolectric.buildActivity(InfinityBookingActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("5", booking.getRestaurantId());
        assertNotNull(booking.getBinding().vpBooking.getAdapter());
    }
}
