package com.zomato.android.book.checkavailability.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zomato.android.book.fragments.BookRestaurantCallFragment;

import android.content.Intent;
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

import app.booking.launcher.BookingNavigator;
import app.resources3.SharedPrefs;
import com.application.zomato.login.ZomatoActivity;
import com.zomato.android.book.R;
import com.zomato.android.book.activities.AddBookingDetails;
import com.zomato.android.book.checkavailability.fragments.ZBookCheckAvailabilityFragment;
import com.zomato.android.book.data.BookingItemModelData;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.application.zomato.app.LocalServerApp;

/**
 * The table booking flow, launched as a restaurant's booking entry launches it: for a signed-in user the availability
 * page of the restaurant's booking provider, whose slots request fails here (the network is closed) to its retry
 * view; its next step opens the booking details with the stored diner details filled in. A signed-out user is sent
 * to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingFlowStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    private static BookingItemModelData cafeBlue() {
        RestaurantCompact restaurant = new RestaurantCompact();
        restaurant.setId(42);
        restaurant.setMezzoProvider("ZOMATO_BOOK");
        BookingItemModelData booking = new BookingItemModelData().init(restaurant);
        booking.setName("Cafe Blue");
        return booking;
    }

    private CheckAvailabilityActivity openAvailability() {
        SharedPrefs.putString("access_token", "token-1");
        SharedPrefs.putInt("uid", 7);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookingNavigator.launchBookingFlow(host, cafeBlue(), "editorialReview");
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(CheckAvailabilityActivity.class, started).setup().get();
    }

    @Test
    public void bookingEntryOpensTheAvailabilityWhichAsksTheServerForItsConfig() {
        CheckAvailabilityActivity page = openAvailability();
        LocalServerApp.settle();

        assertTrue(page.checkAvailabilityFragment instanceof ZBookCheckAvailabilityFragment);
        // The page first asks for the restaurant's booking config; the server does not book tables yet, so it logs the
        // call that it has no endpoint for.
        assertTrue(LocalServerApp.server.log.contains("no endpoint for POST v2/bookings/config"));
    }

    @Test
    public void aSessionResetOffersTheCallSheetOnlyWhenTheRestaurantHasAPhone() {
        CheckAvailabilityActivity page = openAvailability();
        page.onSessionReset();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag(BookRestaurantCallFragment.class.getSimpleName()));

        page.bookingItem.setPhoneList(java.util.Collections.singletonList("+91 11 2345 6789"));
        page.onSessionReset();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(BookRestaurantCallFragment.class.getSimpleName()));
    }

    @Test
    public void nextStepOpensTheDetailsWithTheStoredDiner() {
        SharedPrefs.putString("book_user_name", "Ann Marie Lee");
        SharedPrefs.putString("book_user_phone", "9876543210");
        SharedPrefs.putString("book_user_email", "ann@example.com");
        CheckAvailabilityActivity page = openAvailability();
        shadowOf(Looper.getMainLooper()).idle();
        page.checkAvailabilityFragment.proceedToNextStep(false);
        Intent started = shadowOf(page).getNextStartedActivity();

        AddBookingDetails details = Robolectric.buildActivity(AddBookingDetails.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ann Marie", ((ZEditTextFinal) details.findViewById(R.id.first_name)).getText());
        assertEquals("Lee", ((ZEditTextFinal) details.findViewById(R.id.last_name)).getText());
        assertEquals("ann@example.com", ((ZEditTextFinal) details.findViewById(R.id.email)).getText());
    }

    @Test
    public void withoutTheDinerEmailTheDetailsAskToMakeTheBooking() {
        SharedPrefs.putString("book_user_name", "Ann Lee");
        SharedPrefs.putString("book_user_phone", "9876543210");
        CheckAvailabilityActivity page = openAvailability();
        shadowOf(Looper.getMainLooper()).idle();
        page.checkAvailabilityFragment.proceedToNextStep(false);

        AddBookingDetails details = Robolectric.buildActivity(AddBookingDetails.class, shadowOf(page).getNextStartedActivity()).setup().get();

        TextView title = details.findViewById(R.id.add_booking_details_section_header).findViewById(R.id.section_title);
        assertEquals(details.getString(R.string.title_activity_make_booking), title.getText().toString());
    }

    @Test
    public void signedOutBookingEntryOpensTheLogin() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookingNavigator.launchBookingFlow(host, cafeBlue(), "editorialReview");

        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(ZomatoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("SelectBooking", started.getStringExtra("source_key"));
    }
}
