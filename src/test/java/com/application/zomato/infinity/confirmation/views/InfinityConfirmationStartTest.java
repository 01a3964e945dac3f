/*
 * Opens a booking's confirmation page the way the restaurant navigator does for a booking-detail
 * link, against the local server. Each test signs user 11 in, stores the token and uid in
 * SharedPrefs, and adds an unpaid booking for that user to the server's data. It then follows the
 * link from a plain FragmentActivity host, and the captured intent builds the page. The first test
 * checks the page state after loading. The second recreates the page, cancels the booking and
 * reads the result from the server's own JSON.
 */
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
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.resources3.SharedPrefs;
import app.restaurant.navigation.RestaurantNavigatorImpl;
import com.application.zomato.app.LocalServerApp;

/** A booking's confirmation page, opened by the restaurant page's navigator for a "booking_detail" link: the server's booking of that id. */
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
        SharedPrefs.putString("access_token", LocalServerApp.server.signIn("11"));
        SharedPrefs.putInt("uid", 11);
        // JsonParser.parseString reads leniently, which is why the single quotes and unquoted keys
        // are accepted.
        LocalServerApp.server.data.getAsJsonObject("infinity").getAsJsonArray("bookings").add(JsonParser.parseString(
                "{id: '9', user_id: 11, res_id: 1003, date: '2026-12-18', time: '19:30', guests: 2, amount: 2998, state: 'unpaid'}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        // The navigator turns the link's booking_id into the intent's order_id extra, which is
        // checked just below.
        navigator.handleUri(Uri.parse("https://www.foodapp.example/booking_detail?booking_id=9"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("9", started.getStringExtra("order_id"));

        // setup runs create, start and resume, so the page has sent its load request by the time
        // settle is called.
        InfinityConfirmationActivity confirmation = Robolectric.buildActivity(InfinityConfirmationActivity.class, started).setup().get();
        // settle lets the server answer and the page's callbacks run before the state is read.
        LocalServerApp.settle();

        // The server's booking 9 of the signed-in user: the page is loaded (300), not in its error state (400).
        assertEquals(300, confirmation.getBinding().vm.getPageState());
    }

    @Test
    public void cancelAfterARotationCancelsTheBooking() {
        SharedPrefs.putString("access_token", LocalServerApp.server.signIn("11"));
        SharedPrefs.putInt("uid", 11);
        // Kept as a reference because this is the same object added to the server's bookings
        // array, and the final assertion reads the state from it.
        JsonObject booking = JsonParser.parseString(
                "{id: '12', user_id: 11, res_id: 1003, date: '2026-12-19', time: '19:30', guests: 2, amount: 2998, state: 'unpaid'}").getAsJsonObject();
        LocalServerApp.server.data.getAsJsonObject("infinity").getAsJsonArray("bookings").add(booking);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        navigator.handleUri(Uri.parse("https://www.foodapp.example/booking_detail?booking_id=12"));
        Intent started = shadowOf(host).getNextStartedActivity();
        // Built through an ActivityController rather than taken with get, so the page can be
        // recreated later.
        ActivityController<InfinityConfirmationActivity> controller = Robolectric.buildActivity(InfinityConfirmationActivity.class, started).setup();
        LocalServerApp.settle();

        // The screen is rotated, then a cancel reason is confirmed on the new one.
        controller.recreate();
        LocalServerApp.settle();
        // Called on the recreated instance, so the cancel has to work from the new page's state.
        // Settling before and after lets that page load and its cancel request finish.
        controller.get().onReasonSelected(1);
        LocalServerApp.settle();

        // Reads the server's copy, so the test checks that the cancel reached the server and not
        // just the page.
        assertEquals("cancelled", booking.get("state").getAsString());
    }
}
