/*
 * Checks that the booking page's cart bottom sheet ends up with its generated layout binding when
 * it is shown with the arguments the page's view-cart action uses. A plain FragmentActivity hosts
 * the restaurant navigator, and the intent it starts is used to build the booking page. The sheet
 * is then shown on that page's fragment manager. The main looper is drained after each step, so
 * the fragment transaction and the sheet's view creation have run before the binding is inspected.
 */
package com.application.zomato.infinity.cart.views;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.infinity.booking.views.InfinityBookingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

import app.restaurant.navigation.RestaurantNavigatorImpl;
import app.ui.binding3.BottomSheetInfinityCartBinding;

/**
 * The booking page's cart sheet: the page is opened by the restaurant navigator's "booking" link, then the sheet is
 * shown the way the page's view-cart action shows it (same arguments, same tag). Its layout now gets its binding.
 */
@RunWith(RobolectricTestRunner.class)
public class InfinityCartSheetStartTest {

    @Before
    public void startWorkManager() {
        // SynchronousExecutor runs each piece of work on the calling thread, so anything enqueued
        // during the test finishes inside the call that enqueued it.
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate swaps the process-wide WorkManager instance, and this runs before every
        // test, so each test starts with its own instance.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void viewCartShowsTheBoundCartSheet() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        // The navigator starts screens from the activity held here, so the booking intent turns up
        // on this host's shadow.
        navigator.activityRef = new WeakReference<>(host);
        navigator.handleUri(Uri.parse("https://www.foodapp.example/booking?res_id=5"));
        // Robolectric only records the start, so the page has to be built by hand from the
        // captured intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        InfinityBookingActivity booking = Robolectric.buildActivity(InfinityBookingActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Bundle data = new Bundle();
        // Taken from the page, so the sheet gets the restaurant id the page read from the link's
        // res_id.
        data.putString("res_id", booking.getRestaurantId());
        data.putString("selected_date", "2026-12-18");
        data.putString("selected_slot", "20:00");
        data.putString("guest_count", "2");
        data.putInt("event_id", 0);
        data.putInt("variant_id", 0);
        data.putInt("slot_id", 1);
        BottomSheetInfinityCart sheet = new BottomSheetInfinityCart();
        sheet.setArguments(data);
        // show only commits a transaction, and nothing is created until the looper is idled below.
        sheet.show(booking.getSupportFragmentManager(), "bottom_sheet_infinity_cart");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sheet.getMBinding() instanceof BottomSheetInfinityCartBinding);
        // Same instance means the view the sheet returned is the binding's root, not a second
        // inflation of the layout.
        assertSame(sheet.getMBinding().getRoot(), sheet.getView());
        assertNotNull(sheet.getMBinding().cartButton);
    }
}
