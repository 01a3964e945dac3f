/*
 * Follows a bank-transfer transaction from the payments page to the transfer page. Each test fills
 * BankTransferDetails into a TransactionData and turns it into an intent with
 * createBankTransferIntent. It launches PaymentsActivity on that intent and takes the intent that
 * page starts for a result, which is what opens BankTransferVerificationActivity. The first test
 * checks the amount and the account name and number shown in the layout's views. The second test
 * leaves out the account details and advances the main looper's clock to check that the countdown
 * bar falls by one each second.
 */
package payments.zomato.paymentkit.verification.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.payments.sdk.PaymentFactories;
import app.payments.sdk.PaymentSdk;
import com.zomato.library.paymentskit.utils.PaymentTokenFetcher;
import com.application.zomato.R;
import payments.checkout.model.transaction.TransactionData;
import payments.zomato.paymentkit.paymentmethods.model.data.BankTransferDetails;
import payments.zomato.paymentkit.paymentmethods.model.data.VirtualAccountDetails;
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity;

/** The bank transfer page, opened by the payments page for a bank transfer transaction: it shows where to transfer. */
@RunWith(RobolectricTestRunner.class)
public class BankTransferVerificationStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // This runs before each test, ahead of the SDK constructor below, so WorkManager is in
        // place before either page is built.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // The cart that pays sets the payments kit up first (its service, country and token).
        new PaymentSdk(RuntimeEnvironment.getApplication(), "ORDER", "1", "token", PaymentTokenFetcher.INSTANCE, null, null);
    }

    @Test
    public void bankTransferShowsTheAccountToPayInto() {
        VirtualAccountDetails account = new VirtualAccountDetails();
        // Account name and number are plain strings. The test compares them verbatim with the text
        // views, so no formatting is applied on the way.
        account.setAccountName("Food App Payments");
        account.setAccountNumber("001122334455");
        BankTransferDetails details = new BankTransferDetails();
        details.setAmountText("Rs 250");
        // The remaining time is in seconds. It becomes the bar's maximum, as the second test shows
        // with 300.
        details.setTimeRemaining(300);
        details.setVirtualAccountDetails(account);
        TransactionData transaction = new TransactionData();
        transaction.setTrackId("track-3");
        transaction.setMessage("Transfer the amount");
        transaction.setBankTransferDetails(details);
        // The factory needs the SDK from the setup; without it the intent could not be built.
        Intent intent = PaymentFactories.getPaymentFactories().createBankTransferIntent(RuntimeEnvironment.getApplication(), transaction);
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(payments).getNextStartedActivityForResult();
        // The transfer page must be started under the payments page's comm-model request code.
        assertEquals(payments.getRequestCodeCommModel(), started.requestCode);

        BankTransferVerificationActivity page = Robolectric.buildActivity(BankTransferVerificationActivity.class, started.intent).setup().get();
        // Draining the looper lets the page bind the details before its views are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The amount is shown as the server's ready-made text, "Rs 250", not computed from a
        // number.
        assertEquals("Rs 250", ((TextView) page.findViewById(R.id.renamedtransfer_amount)).getText().toString());
        assertEquals("Food App Payments", ((TextView) page.findViewById(R.id.renamedacc_name)).getText().toString());
        assertEquals("001122334455", ((TextView) page.findViewById(R.id.renamedacc_number)).getText().toString());
    }

    @Test
    public void countdownBarShowsTheSecondsLeft() {
        // There are no VirtualAccountDetails here. The countdown must still start when the account
        // part is absent.
        BankTransferDetails details = new BankTransferDetails();
        details.setAmountText("Rs 250");
        details.setTimeRemaining(300);
        TransactionData transaction = new TransactionData();
        transaction.setTrackId("track-3");
        transaction.setMessage("Transfer the amount");
        transaction.setBankTransferDetails(details);
        Intent intent = PaymentFactories.getPaymentFactories().createBankTransferIntent(RuntimeEnvironment.getApplication(), transaction);
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(payments).getNextStartedActivityForResult();

        BankTransferVerificationActivity page = Robolectric.buildActivity(BankTransferVerificationActivity.class, started.intent).setup().get();
        // The extra 500 ms stays below the 11000 ms at which an eleventh tick could fall, so
        // exactly ten ticks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10500)); // ten one-second ticks, each a frame late

        // Ten seconds into a 300-second window, 290 are left.
        ProgressBar bar = page.findViewById(R.id.renamedverification_count_down_progress);
        // The maximum equals the 300 seconds passed in, so one unit of progress is one second.
        assertEquals(300, bar.getMax());
        // The bar counts down from its maximum: 300 − 10 ticks = 290.
        assertEquals(290, bar.getProgress());
    }
}
