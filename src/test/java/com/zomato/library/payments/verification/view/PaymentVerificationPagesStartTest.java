/*
 * Opens two ordering-payment verification pages as a cart does, each through its own start helper,
 * and checks the first text each page shows. Each test starts a page from a bare host activity.
 * open() then takes the recorded intent-for-result, asserts its request code and target class,
 * builds the real activity from it and flushes the main looper. The UPI page must show the
 * InitModel message while its status is pending. The bank transfer page must show the amount and
 * account number from BankTransferDetails.
 */
package com.zomato.library.payments.verification.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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

import com.application.zomato.R;
import com.zomato.library.payments.paymentmethods.model.data.BankTransferDetails;
import com.zomato.library.payments.paymentmethods.model.data.VirtualAccountDetails;
import com.zomato.library.payments.verification.data.BankVerificationIM;
import com.zomato.library.payments.verification.data.InitModel;

/** The ordering payments' verification pages, as a cart opens them through their own start helpers. */
@RunWith(RobolectricTestRunner.class)
public class PaymentVerificationPagesStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /**
     * This is the shared second half of every test. It stops with a failed assertion if the helper
     * used the wrong request code or started another activity, so the view lookups that follow
     * never run against the wrong page.
     */
    private static <T extends Activity> T open(Class<T> page, ShadowActivity.IntentForResult started, int requestCode) {
        assertEquals(requestCode, started.requestCode);
        // The request code alone would not catch a helper that starts a different screen, so the
        // target class name is compared as well.
        assertEquals(page.getName(), started.intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(page, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void upiVerificationShowsTheMessageWhileTheStatusIsAsked() {
        AppCompatActivity cart = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The Kotlin companion's start helper is reached from Java through Companion. Request code
        // 5 is what open() then expects.
        UPIVerificationActivity.Companion.start(cart, new InitModel("track-1", "Approve the request in your UPI app", false, ""), 5);

        UPIVerificationActivity page = open(UPIVerificationActivity.class, shadowOf(cart).getNextStartedActivityForResult(), 5);

        assertEquals("Approve the request in your UPI app",
                ((TextView) page.findViewById(R.id.verification_loading_msg)).getText().toString());
    }

    @Test
    public void bankTransferShowsTheAccountToPayInto() {
        VirtualAccountDetails account = new VirtualAccountDetails();
        account.setAccountName("Food App Payments");
        account.setAccountNumber("001122334455");
        BankTransferDetails details = new BankTransferDetails();
        details.setAmountText("Rs 250");
        details.setTimeRemaining(300);
        details.setVirtualAccountDetails(account);
        AppCompatActivity cart = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The start call and open() both use BankVerificationIM.REQUEST_CODE, so the code the
        // helper is given and the code the check expects cannot drift apart.
        BankTransferVerificationActivity.start(cart, BankVerificationIM.get("track-2", "Transfer the amount", "", details, null),
                BankVerificationIM.REQUEST_CODE);

        BankTransferVerificationActivity page = open(BankTransferVerificationActivity.class,
                shadowOf(cart).getNextStartedActivityForResult(), BankVerificationIM.REQUEST_CODE);

        // Reading the amount and account number by view id shows that the details survived the
        // intent and were bound into the page's layout.
        assertEquals("Rs 250", ((TextView) page.findViewById(R.id.transfer_amount)).getText().toString());
        assertEquals("001122334455", ((TextView) page.findViewById(R.id.acc_number)).getText().toString());
    }
}
