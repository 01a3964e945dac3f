/*
 * Opens the phone verification screen the way AddBookingDetails does once a phone number is
 * entered. It then checks that the verification form shows that number, and that a successful
 * verification finishes with the number as its result and stores it. Both tests share
 * openFromBookingDetails, which builds the details page from a restaurant extra, starts
 * verification and builds the verification activity from the recorded intent.
 */
package com.zomato.android.book.nitro.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowActivity;

import app.resources3.SharedPrefs;
import com.zomato.android.book.activities.AddBookingDetails;
import com.zomato.android.book.data.BookingItemModelData;

/** The table booking's phone verification, opened by the booking details page for a number not yet verified. */
@RunWith(RobolectricTestRunner.class)
public class NitroBookVerificationStartTest {

    /**
     * Runs before each test, ahead of the two activities that openFromBookingDetails creates.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /** The verification page as the booking details page opens it for the guest's number 9876543210. */
    private static NitroBookVerificationActivity openFromBookingDetails() {
        BookingItemModelData restaurant = new BookingItemModelData();
        restaurant.setId(18);
        restaurant.setName("Cafe");
        // The details page is given a restaurant under the res extra, with id 18 and the name
        // Cafe.
        Intent details = new Intent(RuntimeEnvironment.getApplication(), AddBookingDetails.class).putExtra("res", restaurant);
        AddBookingDetails booking = Robolectric.buildActivity(AddBookingDetails.class, details).setup().get();
        // Runs the details page's posted main-looper work before the phone field is edited.
        shadowOf(Looper.getMainLooper()).idle();
        booking.phoneField.setText("9876543210");
        // Starting verification must go through startActivityForResult, so the intent is taken
        // from the for-result record, whose request code the test expects to be 300.
        booking.startPhoneVerification();
        ShadowActivity.IntentForResult started = shadowOf(booking).getNextStartedActivityForResult();
        assertEquals(300, started.requestCode);

        // The verification page is built from the same intent the details page sent.
        NitroBookVerificationActivity page = Robolectric.buildActivity(NitroBookVerificationActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void bookingDetailsOpenTheFormWithTheGuestsNumber() {
        NitroBookVerificationActivity page = openFromBookingDetails();

        // The form is a fragment the page adds under the tag PersonalDetails; its mobile field
        // must hold the number typed on the details page.
        NitroBookPersonalDetailsFragment form = (NitroBookPersonalDetailsFragment)
                page.getSupportFragmentManager().findFragmentByTag("PersonalDetails");
        assertEquals("9876543210", String.valueOf(form.views.mobileEditText.getText()));
    }

    @Test
    public void verifiedNumberIsKeptForBookingsAndHandedBack() {
        NitroBookVerificationActivity page = openFromBookingDetails();

        // The second argument, the string 1, comes back as the country_id extra and is stored in
        // SharedPrefs as the int 1 under pk_book_country_id.
        page.onPhoneVerified("9876543210", "1");

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("9876543210", result.getStringExtra("book_user_phone"));
        assertEquals("1", result.getStringExtra("country_id"));
        // Besides going into the result intent, the phone number is kept in SharedPrefs under
        // book_user_phone.
        assertEquals("9876543210", SharedPrefs.getString("book_user_phone", ""));
        assertEquals(1, SharedPrefs.getInt("pk_book_country_id", 0));
    }
}
