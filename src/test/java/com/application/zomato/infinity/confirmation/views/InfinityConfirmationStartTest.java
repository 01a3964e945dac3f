package com.application.zomato.infinity.confirmation.views;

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

/** A booking's confirmation page, opened by the restaurant page's navigator for a "booking_detail" link. */
@RunWith(RobolectricTestRunner.class)
public class InfinityConfirmationStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void bookingDetailLinkOpensTheConfirmationOfTheBooking() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        navigator.handleUri(Uri.parse("https://www.foodapp.example/booking_detail?booking_id=9"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("9", started.getStringExtra("order_id"));

        InfinityConfirmationActivity confirmation = Robolectric.buildActivity(InfinityConfirmationActivity.class, started).setup().get();
        LocalServerApp.settle();

        // The order is fetched for the booking's id; the server holds no Infinity booking yet, so the page ends in
        // its error state (400).
        assertEquals(400, confirmation.getBinding().vm.getPageState());
    }
}
