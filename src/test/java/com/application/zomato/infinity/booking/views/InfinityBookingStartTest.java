/*
 * Robolectric tests of the Infinity booking screen, reached through
 * RestaurantNavigatorImpl.handleUri on a booking link. openBookingSignedIn signs in user "11" and
 * lets the navigator start the booking page from a bare FragmentActivity. It builds that activity
 * from the captured intent and settles until its days load. One test books a slot, adds item "p2"
 * in the cart sheet, submits payment and reads the stored booking from the local server's JSON
 * data. Another taps texts with the ServerScreens helpers. The last one runs without signing in
 * and checks only the restaurant id and the pager adapter.
 */
package com.application.zomato.infinity.booking.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import java.util.HashMap;

import com.google.gson.JsonObject;

import app.rating.interaction.InteractionModel;
import app.restaurant.navigation.RestaurantNavigatorImpl;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.app.ServerScreens;
import com.application.zomato.infinity.cart.viewmodels.InfinityCartViewModel;
import com.application.zomato.infinity.cart.views.BottomSheetInfinityCart;
import com.application.zomato.infinity.misc.viewmodels.InfinityCartVM;

/**
 * The Infinity booking page, opened by the restaurant page's navigator for a "booking" link with the restaurant's id; its
 * first open slot, with two guests and a package, goes to the purchase, whose payment stays unpaid.
 */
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
    public void aSlotWithAPackageGoesToThePurchaseWhosePaymentStaysUnpaid() {
        InfinityBookingActivity booking = openBookingSignedIn();
        // Settling afterwards lets the book request finish and the cart sheet be added before it
        // is looked up by tag.
        booking.getBinding().bookButton.performClick(); // the first open day and time, two guests
        LocalServerApp.settle();
        BottomSheetInfinityCart cart = (BottomSheetInfinityCart) booking.getSupportFragmentManager().findFragmentByTag("bottom_sheet_infinity_cart");
        InfinityCartViewModel model = cart.getMViewModel();
        // Every ItemData whose menu item id is "p2" is selected; the other items are left as they
        // are.
        for (Object item : model.getAdapter().getItems()) {
            if (item instanceof InfinityCartVM.Companion.ItemData && "p2".equals(((InfinityCartVM.Companion.ItemData) item).getModel().getMenuItemId())) {
                ((InfinityCartVM.Companion.ItemData) item).setPosition(model.getAdapter().getItems().indexOf(item)); // as its add button does
                // The item goes into the view model's interaction LiveData with the code 500, and
                // the view model reacts to it as a selection.
                model.getLiveDataViewInteraction().setValue(new InteractionModel(item, 500));
            }
        }
        // An empty map is passed as the payment method's data.
        model.submitPayment(new HashMap<>()); // as the payment method's result does
        LocalServerApp.settle();

        // The first entry of the server's "infinity" → "bookings" array is read, so the submit
        // above must have stored at least one booking.
        JsonObject stored = LocalServerApp.server.data.getAsJsonObject("infinity").getAsJsonArray("bookings").get(0).getAsJsonObject();
        assertEquals("unpaid", stored.get("state").getAsString());
        assertEquals(2, stored.get("guests").getAsInt());
        assertEquals(1499, stored.get("amount").getAsInt());
    }

    @Test
    public void dinnerShowsItsTimesAndOneGoesToThePackageSheet() throws InterruptedException {
        InfinityBookingActivity booking = openBookingSignedIn();
        View root = booking.getWindow().getDecorView();

        ServerScreens.tap(root, "Dinner");
        assertNotNull(ServerScreens.await(root, "7:30 PM"));
        // await waits until "7:30 PM" appears, meaning the dinner times have loaded before "8:30
        // PM" is tapped.
        ServerScreens.tap(root, "8:30 PM");
        ServerScreens.tap(root, "See experiences");
        Bundle sheet = booking.getSupportFragmentManager().findFragmentByTag("bottom_sheet_infinity_cart").getArguments();
        // The chosen time reaches the sheet's arguments in 24-hour form: "8:30 PM" becomes
        // "20:30".
        assertEquals("20:30", sheet.getString("selected_slot"));
    }

    /** Signed in, the booking page of restaurant 1003, opened by the restaurant page's navigator, its days loaded. */
    private static InfinityBookingActivity openBookingSignedIn() {
        // The sign-in comes before any screen is built, so the booking requests carry user 11.
        ServerScreens.signIn("11");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        // The navigator starts activities from this host, which the local variable keeps reachable
        // while the weak reference is in use.
        navigator.activityRef = new WeakReference<>(host);
        // The restaurant id comes from the link's res_id query parameter, here 1003.
        navigator.handleUri(Uri.parse("https://www.foodapp.example/booking?res_id=1003"));
        InfinityBookingActivity booking = Robolectric.buildActivity(InfinityBookingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        LocalServerApp.settle();
        return booking;
    }

    @Test
    public void bookingLinkOpensTheSheetForTheRestaurant() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        // With res_id=5 the page later reports the id as the string "5".
        navigator.handleUri(Uri.parse("https://www.foodapp.example/booking?res_id=5"));
        Intent started = shadowOf(host).getNextStartedActivity();

        InfinityBookingActivity booking = Robolectric.buildActivity(InfinityBookingActivity.class, started).setup().get();
        // Only the main looper is idled, with no server settle, so the checks hold before any data
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("5", booking.getRestaurantId());
        assertNotNull(booking.getBinding().vpBooking.getAdapter());
    }
}
