/*
 * Covers both ways the OTP page can start. Through its companion start helper, the number, request
 * id and verification type must reach the OTP fragment's arguments. From an intent with no extras,
 * the page must cancel and finish during setup.
 */
package com.application.zomato.phoneverification.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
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

/** The OTP page, opened for a result (9779) once the number was sent for verification. */
@RunWith(RobolectricTestRunner.class)
public class OTPVerificationStartTest {

    /**
     * Runs before each test so each has its own WorkManager.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // Makes the in-memory instance the one returned to WorkManager lookups, with work run on
        // the calling thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void startHandsTheNumberAndRequestIdToTheOtpForm() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Of these arguments, the test checks the number, the request id 42 and the verification
        // type 3, which is the last one.
        OTPVerificationActivity.Companion.start(host, "9876543210", 42, 1, "+91", 3);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // The page is opened for a result, so the request code is recorded with the intent.
        assertEquals(9779, started.requestCode);

        OTPVerificationActivity page = Robolectric.buildActivity(OTPVerificationActivity.class, started.intent).setup().get();
        // Idling lets the page's fragment transaction finish before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment form = page.getSupportFragmentManager().findFragmentByTag("OTPVerificationFragment");
        Bundle arguments = form.getArguments();
        assertEquals("9876543210", arguments.getString("PHONE_NUMBER_BUNDLE_KEY"));
        // The request id is passed as the int 42 but arrives as the string "42".
        assertEquals("42", arguments.getString("OTP_VERIFY_REQUEST_ID_BUNDLE_KEY"));
        assertEquals(3, arguments.getInt("VERIFICATION_TYPE_KEY"));
    }

    @Test
    public void withoutANumberThePageCancelsAndCloses() {
        // No extras at all, so there is no phone number.
        OTPVerificationActivity page = Robolectric.buildActivity(OTPVerificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OTPVerificationActivity.class)).setup().get();

        // The page acts during setup: it sets RESULT_CANCELED for its caller and finishes.
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertEquals(true, page.isFinishing());
    }
}
