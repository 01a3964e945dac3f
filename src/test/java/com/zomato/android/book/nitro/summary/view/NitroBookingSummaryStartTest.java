package com.zomato.android.book.nitro.summary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

import app.booking.ui.BookingSummaryBinding;
import app.restaurant.navigation.RestaurantNavigatorImpl;
import com.zomato.android.book.models.BookingDetails;

/**
 * The booking summary, opened as the restaurant page's navigator opens a booking's details: the page binds its
 * summary view model, which asks for the booking by its order id; until a booking comes back no snippet shows.
 */
@RunWith(RobolectricTestRunner.class)
public class NitroBookingSummaryStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void bookingDetailsOpenTheSummaryForTheOrder() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        navigator.showBookingDetails(new BookingDetails("ORD-7", "ZOMATO_BOOK", "app"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("ORD-7", started.getStringExtra("order_id"));

        NitroBookingSummaryActivity page = Robolectric.buildActivity(NitroBookingSummaryActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.binding instanceof BookingSummaryBinding);
        assertSame(page.viewModel, page.binding.viewModel);
        assertEquals("ORD-7", page.viewModel.bookingSummaryData.orderId);
        assertEquals(View.GONE, page.binding.snippetContainer.getVisibility());
    }
}
