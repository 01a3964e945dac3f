/*
 * Follows a direct-polling transaction from the payments page to the polling page. A
 * TransactionData with a track id and polling texts is turned into an intent by the SDK's
 * factories. The payments page is launched on that intent, and the activity it starts for a result
 * is taken. The polling page is then built from that intent, and the test checks the texts and the
 * track id it shows. Each hop drains the main looper first, so any work the page posts has run
 * before the next step reads it.
 */
package payments.zomato.paymentkit.velsaren.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import app.payments.sdk.PaymentFactories;
import app.payments.sdk.PaymentSdk;
import com.zomato.library.paymentskit.utils.PaymentTokenFetcher;
import payments.checkout.model.transaction.TransactionData;
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity;
import payments.zomato.paymentkit.velsaren.dto.model.PollingData;

/** The UPI polling page, opened by the payments page for a transaction of the direct polling flow. */
@RunWith(RobolectricTestRunner.class)
public class VPAVerificationStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // WorkManager is installed before the SDK is constructed on the next lines, so it exists
        // by the time any page starts.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // The cart that pays sets the payments kit up first (its service, country and token).
        new PaymentSdk(RuntimeEnvironment.getApplication(), "ORDER", "1", "token", PaymentTokenFetcher.INSTANCE, null, null);
    }

    @Test
    public void directPollingShowsThePollingTexts() {
        TransactionData transaction = new TransactionData();
        transaction.setTrackId("track-9");
        // Only the first, third and fourth strings are asserted below. "Waiting" and 30 are passed
        // through unchecked.
        transaction.setPollPageData(new PollingData("Approve the payment", "Waiting", "Open your UPI app",
                "Do not press back", 30));
        // createPollingIntent reads the factories that the SDK constructor in the setup
        // registered. That is why the setup builds an SDK even though this test never uses it.
        Intent intent = PaymentFactories.getPaymentFactories().createPollingIntent(RuntimeEnvironment.getApplication(), transaction);
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(payments).getNextStartedActivityForResult();
        // The payments page must start the polling page under its comm-model request code rather
        // than another one.
        assertEquals(payments.getRequestCodeCommModel(), started.requestCode);

        VPAVerificationActivity page = Robolectric.buildActivity(VPAVerificationActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Approve the payment", page.getTitle().toString());
        // The timer view shows the third polling string right after start, not a number of
        // seconds.
        assertEquals("Open your UPI app", page.getTimerView().getText().toString());
        assertEquals("Do not press back", page.getFooterView().getText().toString());
        // The track id set on the transaction must survive two intent hops: factory to payments
        // page, then payments page to polling page.
        assertEquals("track-9", page.getTrackId());
    }
}
