/*
 * Follows the food-at-work linking intro into phone verification. Each test sets up the intro,
 * clicks its button and builds the verification page from the intent the intro started for a
 * result. It then idles so the form fragment is attached. The first two tests inspect that
 * fragment: its type, the toolbar title, and what its data binding puts on the views. The last
 * test plays the whole round trip: it starts the OTP page from the verification page, answers it
 * with a verified number, and hands the verification page's result back to the intro, so both
 * pages finish with RESULT_OK.
 */
package com.application.zomato.phoneverification.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import com.application.zomato.R;
import com.zomato.ui.android.toolbar.ZToolBar;
import app.ui.binding3.PhoneVerificationBinding2;
import com.application.zomato.privolia.home.PrivoLiaLinkingIntroActivity;

/** The phone verification page, opened by the food at work linking intro's button. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationStartTest {

    /**
     * Runs before each test so no WorkManager state carries over.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // Installs the in-memory instance for WorkManager lookups; the synchronous executor runs
        // work on the calling thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void linkingIntroOpensTheVerificationForm() {
        PrivoLiaLinkingIntroActivity intro = Robolectric.buildActivity(PrivoLiaLinkingIntroActivity.class).setup().get();
        // Idling finishes the intro's posted setup before its button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        intro.findViewById(R.id.linking_intro_button).performClick();
        // The intro starts verification for a result, and the last test relies on this to report
        // back.
        Intent started = shadowOf(intro).getNextStartedActivityForResult().intent;

        PhoneVerificationActivity page = Robolectric.buildActivity(PhoneVerificationActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PhoneVerificationFragment form = (PhoneVerificationFragment)
                page.getSupportFragmentManager().findFragmentByTag("PhoneVerificationFragment");
        // The form is found by its tag; a null here means the page did not attach it.
        assertNotNull(form);
        // No type given: the food at work verification (type 1).
        assertEquals(Integer.valueOf(1), form.getPhoneVerificationType());
        // The title is read from the action bar's custom view, which must be a ZToolBar.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.verify_phone_number), 
                ((ZToolBar) page.getSupportActionBar().getCustomView()).getTitleView().getText().toString());
    }

    @Test
    public void verificationFormIsBoundToItsViewModel() {
        PrivoLiaLinkingIntroActivity intro = Robolectric.buildActivity(PrivoLiaLinkingIntroActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        intro.findViewById(R.id.linking_intro_button).performClick();
        Intent started = shadowOf(intro).getNextStartedActivityForResult().intent;
        PhoneVerificationActivity page = Robolectric.buildActivity(PhoneVerificationActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PhoneVerificationFragment form = (PhoneVerificationFragment)
                page.getSupportFragmentManager().findFragmentByTag("PhoneVerificationFragment");
        // The fragment keeps its binding, and the cast checks that it is this binding class.
        PhoneVerificationBinding2 binding = (PhoneVerificationBinding2) form.getViewBinding();
        assertNotNull(binding);
        // Data binding applies its expressions on the next frame; this call applies them now so
        // the views hold the view model's values.
        binding.executePendingBindings();
        // The view model starts on India (country id 1, "+91"); the binding puts it on the phone field.
        assertEquals(1, binding.phoneInput.countryCode);
        assertEquals("+91", binding.phoneInput.countryName);
        // Type 1: the intro message and the continue button are set through the binding's views.
        assertEquals(page.getString(R.string.phone_verification_intro_msg), binding.helperView.getText().toString());
    }

    @Test
    public void verifiedOtpEndsTheVerificationAndTheLinkingIntro() {
        PrivoLiaLinkingIntroActivity intro = Robolectric.buildActivity(PrivoLiaLinkingIntroActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        intro.findViewById(R.id.linking_intro_button).performClick();
        Intent verification = shadowOf(intro).getNextStartedActivityForResult().intent;
        PhoneVerificationActivity page = Robolectric.buildActivity(PhoneVerificationActivity.class, verification).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The number was sent: the OTP page opens for a result; it answers with the verified number.
        OTPVerificationActivity.Companion.start(page, "9876543210", 42, 1, "+91", 1);
        // The recorded intent identifies the request when the result is delivered.
        Intent otp = shadowOf(page).getNextStartedActivityForResult().intent;
        Intent verified = new Intent().putExtra("PHONE_NUMBER_BUNDLE_KEY", "9876543210");
        // Delivers the reply to the page's onActivityResult for the request that started the OTP
        // page.
        shadowOf(page).receiveResult(otp, Activity.RESULT_OK, verified);

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The page passes the verified number on to its own caller.
        assertEquals("9876543210", shadowOf(page).getResultIntent().getStringExtra("PHONE_NUMBER_BUNDLE_KEY"));
        // The page's result is handed to the intro for the request that opened verification,
        // closing the chain.
        shadowOf(intro).receiveResult(verification, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        assertTrue(intro.isFinishing());
        // The intro also finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
    }
}
