/*
 * Exercises the table booking flow through Robolectric. openAvailability stores an access token
 * and uid in SharedPrefs, calls the booking navigator from a bare host, and builds
 * CheckAvailabilityActivity from the intent it started for a result. The tests then tap date,
 * guest and time rows, press next, and follow started intents to the summary, history or details
 * screens. Between steps they advance the main looper or let the local server answer. The static
 * pending booking request outlives each screen, so the @After step clears it. The signed-out test
 * calls the navigator without writing a token first.
 */
package com.zomato.android.book.checkavailability.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zomato.android.book.fragments.BookRestaurantCallFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.booking.launcher.BookingNavigator;
import app.resources3.SharedPrefs;
import com.application.zomato.login.ZomatoActivity;
import com.zomato.android.book.R;
import com.zomato.android.book.activities.AddBookingDetails;
import com.zomato.android.book.activities.BookingHistoryActivity;
import com.zomato.android.book.activities.ZBaseBackActivity;
import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;
import com.zomato.android.book.checkavailability.fragments.ZBookCheckAvailabilityFragment;
import com.zomato.android.book.data.BookingItemModelData;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.app.ServerScreens;
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;

/**
 * The table booking flow, launched as a restaurant's booking entry launches it: for a signed-in user the availability
 * page of the restaurant's booking provider, where a date, a party size and a time booked on the server open the
 * booking's summary, and the restaurant's page behind it shows the booking, whose header opens the history that lists
 * it; the next step of a page whose restaurant takes no bookings opens the booking details with the stored diner
 * details filled in. A signed-out user is sent to the login.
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

    @After
    public void dropTheSharedBookingRequest() {
        // The details screens share one pending request (a static slot that outlives the screens).
        ZBaseBackActivity.addBookingRequest = null;
    }

    /**
     * Fixture restaurant with id 42 and provider ZOMATO_BOOK. setName comes after init, so Cafe
     * Blue is the name the item model holds; no phone list is set.
     */
    private static BookingItemModelData cafeBlue() {
        RestaurantCompact restaurant = new RestaurantCompact();
        restaurant.setId(42);
        restaurant.setMezzoProvider("ZOMATO_BOOK");
        BookingItemModelData booking = new BookingItemModelData().init(restaurant);
        booking.setName("Cafe Blue");
        return booking;
    }

    /**
     * Default path: signed in as uid 7 with token-1 on the Cafe Blue fixture.
     */
    private CheckAvailabilityActivity openAvailability() {
        return openAvailability(cafeBlue(), "token-1", 7);
    }

    /**
     * The token and uid are written before the navigator runs, because it reads the sign-in state
     * then. Without a token the same call opens the login, as the last test shows. The started
     * intent is taken from the for-result queue because the navigator starts the page for a
     * result.
     */
    private CheckAvailabilityActivity openAvailability(BookingItemModelData restaurant, String token, int uid) {
        SharedPrefs.putString("access_token", token);
        SharedPrefs.putInt("uid", uid);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookingNavigator.launchBookingFlow(host, restaurant, "editorialReview");
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(CheckAvailabilityActivity.class, started).setup().get();
    }

    /**
     * Clicks the item view at the adapter position, then lets the local server answer. The holder
     * must already be laid out, since findViewHolderForAdapterPosition returns null for a row that
     * is not.
     */
    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        LocalServerApp.settle();
    }

    @Test
    @Config(qualifiers = "h1600dp") // the page's sections down to its upcoming booking are laid out
    public void aTableBookedForTomorrowIsListedInTheHistory() throws InterruptedException {
        // Restaurant 1001 is given no name here, so the Spice Route name checked in the history
        // comes from the server's replies, not from this object.
        RestaurantCompact restaurant = new RestaurantCompact();
        restaurant.setId(1001);
        restaurant.setMezzoProvider("ZOMATO_BOOK");
        // Signing in as 11 before both pages open lets the restaurant page and the availability
        // page act for the same user.
        ServerScreens.signIn("11");
        // the restaurant's page, open behind the booking
        TabbedRestaurantActivity restaurantPage = Robolectric.buildActivity(TabbedRestaurantActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.foodapp.example/restaurant/1001"), RuntimeEnvironment.getApplication(), TabbedRestaurantActivity.class)).setup().get();
        // The restaurant page is built and settled before the booking, so it is already open and
        // can reload once the booking is made.
        LocalServerApp.settle();
        // The token read back is the one signIn stored (empty string only if none was stored), and
        // uid 11 matches the signed-in id.
        CheckAvailabilityActivity page = openAvailability(new BookingItemModelData().init(restaurant),
                SharedPrefs.getString("access_token", ""), 11);
        LocalServerApp.settle();
        CheckAvailabilityFragment form = page.checkAvailabilityFragment;
        assertTrue(form instanceof ZBookCheckAvailabilityFragment);

        // Tomorrow, two guests (the party answer brings their times), the first seating (11:00).
        tap(form.dateRecycler, 1);
        // Guest row 1 is the party size that later reads back as 2 in the history.
        tap(form.guestRecycler, 1);
        // The time rows arrive with the party answer, so they are read only after the guest tap
        // has settled; row 0 is the 11:00 AM seating.
        assertEquals("11:00 AM", ((TextView) form.timeRecycler.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_timeslot)).getText().toString());
        tap(form.timeRecycler, 0);
        form.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the sheet's five-second progress, then the booking
        LocalServerApp.settle();

        // The booking's summary opens (the page then reopens itself as the booking host's back step).
        Intent summary = shadowOf(page).getNextStartedActivity();
        // Started intents are drained in order, skipping others such as the page reopening itself;
        // a null ends the loop, so the assert below reports a missing summary instead of looping.
        while (summary != null && !NitroBookingSummaryActivity.class.getName().equals(summary.getComponent().getClassName())) {
            summary = shadowOf(page).getNextStartedActivity();
        }
        assertNotNull(summary);
        // The page reloaded on the booking: its upcoming booking's header opens the history.
        ServerScreens.tap(restaurantPage.getWindow().getDecorView(), "All bookings");
        // The history is built from the restaurant page's next started intent, the one the All
        // bookings header tap produced.
        BookingHistoryActivity history = Robolectric.buildActivity(BookingHistoryActivity.class,
                shadowOf(restaurantPage).getNextStartedActivity()).setup().get();
        LocalServerApp.settle();
        // First booking of the first fragment in the history's pager; party size 2 traces back to
        // guest row 1, and the diner name Ana comes from the server's data for user 11.
        BookingDetails booked = history.pagerAdapter.bookingFragments.get(0).bookings.get(0);
        assertEquals("Spice Route", booked.getRestaurant().getName());
        assertEquals(2, booked.getPartySize());
        assertEquals("Ana", booked.getDinerFirstName());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void cancellingTheProgressSheetMakesNoBooking() {
        RestaurantCompact restaurant = new RestaurantCompact();
        restaurant.setId(1001);
        restaurant.setMezzoProvider("ZOMATO_BOOK");
        ServerScreens.signIn("11");
        CheckAvailabilityActivity page = openAvailability(new BookingItemModelData().init(restaurant),
                SharedPrefs.getString("access_token", ""), 11);
        LocalServerApp.settle();
        CheckAvailabilityFragment form = page.checkAvailabilityFragment;
        tap(form.dateRecycler, 1);
        tap(form.guestRecycler, 1);
        tap(form.timeRecycler, 0);
        form.nextButton.performClick();
        form.getView().findViewById(R.id.cancel_progress_cancel_button).performClick(); // while the sheet shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the animation's end
        LocalServerApp.settle();

        // No summary opens: the cancelled booking was never made.
        Intent started = shadowOf(page).getNextStartedActivity();
        // Every remaining started intent is drained and checked; an empty queue passes at once.
        while (started != null) {
            assertNotEquals(NitroBookingSummaryActivity.class.getName(), started.getComponent().getClassName());
            started = shadowOf(page).getNextStartedActivity();
        }
    }

    @Test
    public void aSessionResetOffersTheCallSheetOnlyWhenTheRestaurantHasAPhone() {
        // The Cafe Blue fixture has no phone list, so the first reset adds no call sheet. Setting
        // one phone and resetting again adds BookRestaurantCallFragment under its simple class
        // name.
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
        // The stored name Ann Marie Lee is split at its last space, so the details show first name
        // Ann Marie and last name Lee.
        SharedPrefs.putString("book_user_name", "Ann Marie Lee");
        SharedPrefs.putString("book_user_phone", "9876543210");
        SharedPrefs.putString("book_user_email", "ann@example.com");
        CheckAvailabilityActivity page = openAvailability();
        shadowOf(Looper.getMainLooper()).idle();
        // The next step is called directly with false, skipping the date, guest and time taps; the
        // details screen is built from the intent it starts.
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
        // Name and phone are stored but no email, and in that case the details header shows the
        // make-booking title.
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
