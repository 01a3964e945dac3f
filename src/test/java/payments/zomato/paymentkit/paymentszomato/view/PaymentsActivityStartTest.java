/*
 * Builds a redirection intent through PaymentFactories from a transaction and a payment request,
 * starts PaymentsActivity with it, and checks the activity that Robolectric recorded as started
 * for a result. redirectionPage returns the page only after the main looper is idle, so the
 * checkout launch is already recorded.
 */
package payments.zomato.paymentkit.paymentszomato.view;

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
import payments.checkout.model.transaction.TransactionData;
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest;
import payments.zomato.paymentkit.webview.PaymentWebviewActivity;

/** The payments kit's page: for a transaction whose flow is a redirection it opens the bank's checkout page. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsActivityStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /** The payments page as the kit's intent router builds it for a redirection transaction. */
    public static PaymentsActivity redirectionPage() {
        // The transaction carries a track id, a checkout URL and a response URL, and the test
        // checks that the checkout URL reaches the started activity.
        TransactionData transaction = new TransactionData();
        transaction.setTrackId("track-5");
        transaction.setCheckoutUrl("https://pay.foodapp.example/checkout/5");
        transaction.setResponseUrl("https://pay.foodapp.example/response/5");
        // The order id "order-5" and the amount "250" come first, "delivery" and "1" are the last
        // two arguments, and the rest are null.
        PaymentRequest request = new PaymentRequest("order-5", "250", null, null, null, null, null, null, null, null, null,
                "delivery", "1");
        Intent intent = PaymentFactories.getPaymentFactories()
                .createRedirectionIntent(RuntimeEnvironment.getApplication(), request, transaction);

        // setup() creates, starts and resumes the page, and idling the looper runs any posted
        // work, so the checkout start is recorded before the method returns.
        PaymentsActivity page = Robolectric.buildActivity(PaymentsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void redirectionOpensTheCheckoutPageForAResult() {
        PaymentsActivity page = redirectionPage();

        // Takes the first activity the page started for a result, which must be the checkout web
        // view.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PaymentWebviewActivity.class.getName(), started.intent.getComponent().getClassName());
        // The result comes back under the code the page exposes for redirection.
        assertEquals(page.getRequestCodeRedirection(), started.requestCode);
        assertEquals("https://pay.foodapp.example/checkout/5", started.intent.getStringExtra("checkout_url"));
        // The order id is carried from the payment request into the checkout intent.
        assertEquals("order-5", started.intent.getStringExtra("order_id"));
    }
}
