package com.library.tonguestun.faworderingsdk.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

/** The food at work OTP page as the PIN screen asks for it (its own intent helper, the SET_PIN purpose). */
@RunWith(RobolectricTestRunner.class)
public class FwOTPVerificationStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void pinFlowOpensTheOtpFormForItsNumber() {
        Intent intent = OTPVerificationActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), "9876543210",
                VerificationType.SET_PIN);

        OTPVerificationActivity page = Robolectric.buildActivity(OTPVerificationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(VerificationType.SET_PIN, page.getVerificationType());
        Fragment form = page.getSupportFragmentManager().findFragmentByTag("OTPVerificationFragment");
        assertNotNull(form);
        assertEquals("9876543210", form.getArguments().getString("PHONE_NUMBER_BUNDLE_KEY"));
    }
}
