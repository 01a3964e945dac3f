/*
 * Three Robolectric tests open PersonalDetailsActivity the way the cart's payment flow does.
 * openFromCart attaches a plain fragment to a bare host activity, launches the page through
 * PersonalDetailsNavigator from that fragment, and builds the activity from the intent the host
 * recorded for a result. The tests check that the mobile field arrives filled in, and that
 * onPhoneVerified finishes the page with RESULT_OK and stores the number and a verified flag in
 * SharedPrefs. The third checks that a number without a name leaves continue disabled.
 */
package com.library.zomato.ordering.personaldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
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

import app.cart.payments.PersonalDetailsNavigator;
import app.resources3.SharedPrefs;

/** The personal details page as the cart's payment flow opens it to verify the phone. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsStartTest {

    /**
     * Runs before each test, so page code that looks up WorkManager finds this instance.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // The SynchronousExecutor runs WorkManager's work on the calling thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /** The page as the cart's navigator opens it for the number 9876543210. */
    private static PersonalDetailsActivity openFromCart() {
        // A bare FragmentActivity stands in for the cart screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment cart = new Fragment();
        // commitNow attaches the fragment at once, so it already has a host when the navigator
        // starts an activity from it on the next line.
        host.getSupportFragmentManager().beginTransaction().add(cart, "cart").commitNow();
        // The phone number 9876543210 passed here is the value the first test expects to find in
        // the form.
        new PersonalDetailsNavigator().launchPersonalDetails(cart, 300, "dine_master_cart", 1, 91, "9876543210", "Home");
        // The navigator starts the page for a result, so the intent is read with
        // getNextStartedActivityForResult.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        // The page is built from the exact intent the navigator made, and the idle call then runs
        // tasks posted during setup.
        PersonalDetailsActivity page = Robolectric.buildActivity(PersonalDetailsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void cartOpensTheFormWithTheNumberFilledIn() {
        PersonalDetailsActivity page = openFromCart();

        PersonalDetailsFragment form = (PersonalDetailsFragment)
                page.getSupportFragmentManager().findFragmentByTag("PersonalDetails");
        // The fragment is found by its tag, and String.valueOf turns the field's text into a
        // String for the comparison.
        assertEquals("9876543210", String.valueOf(form.views.mobileEditText.getText()));
    }

    @Test
    public void verifiedNumberIsKeptAndHandedBackToTheCart() {
        PersonalDetailsActivity page = openFromCart();

        // Not the step-by-step checkout (request 102): the page closes with the verification done.
        page.onPhoneVerified("9876543210", "1");

        // The page finishes itself once the phone is verified.
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The result intent carries the completion flag; false is the default, so a missing extra
        // fails the check.
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("phone_verification_complete", false));
        // Defaults of "" and false mean a key that was never written fails these checks.
        assertEquals("9876543210", SharedPrefs.getString("phone", ""));
        assertTrue(SharedPrefs.getBoolean("is_phone_verified", false));
    }

    @Test
    public void numberAloneDoesNotEnableContinueWithoutAName() {
        PersonalDetailsActivity page = openFromCart();
        PersonalDetailsFragment form = (PersonalDetailsFragment)
                page.getSupportFragmentManager().findFragmentByTag("PersonalDetails");

        // The name is emptied explicitly, so the number is the only field filled.
        form.views.nameEditText.setText("");
        form.views.mobileEditText.setText("9988776655");
        // Idling the main looper lets any posted reaction to the text changes run before the
        // button is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(form.views.continueButton.isEnabled());
    }
}
