package payments.zomato.paymentkit.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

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

import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity;
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivityStartTest;

/**
 * The checkout page's answer: when the bank sends the browser to the response URL, its status decides the result
 * (999 success, 997 failed with the message), which the payments page hands on as "success" / "failed".
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutResultTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /** Opens the checkout page from the payments page, sends its web view to the URL and hands its result back. */
    private static PaymentsActivity answer(String url, int expectedCode) {
        PaymentsActivity payments = PaymentsActivityStartTest.redirectionPage();
        Intent started = shadowOf(payments).getNextStartedActivityForResult().intent;
        PaymentWebviewActivity page = Robolectric.buildActivity(PaymentWebviewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = ((PaymentWebview) page.getSupportFragmentManager().findFragmentByTag("PaymentWebview")).webView;

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
        assertTrue(page.isFinishing());
        assertEquals(expectedCode, shadowOf(page).getResultCode());
        shadowOf(payments).receiveResult(started, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(payments.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(payments).getResultCode());
        return payments;
    }

    @Test
    public void successStatusIsAPaidOrder() {
        PaymentsActivity payments = answer("https://pay.foodapp.example/response/5?status=success", 999);
        assertEquals("success", shadowOf(payments).getResultIntent().getStringExtra("status"));
    }

    @Test
    public void otherStatusIsAFailureWithTheBanksMessage() {
        PaymentsActivity payments = answer("https://pay.foodapp.example/response/5?status=declined&message=Card%20declined", 997);
        Intent result = shadowOf(payments).getResultIntent();
        assertEquals("failed", result.getStringExtra("status"));
        assertEquals("Card declined", result.getStringExtra("message"));
    }

    @Test
    public void declinedStatusWithAPercentInItsDescriptionStillReturnsAResult() {
        PaymentsActivity payments = answer(
                "https://pay.foodapp.example/response/5?status=declined&message=Card%20declined&desc=50%25%20off", 997);
        Intent result = shadowOf(payments).getResultIntent();
        assertEquals("failed", result.getStringExtra("status"));
        assertEquals("Card declined", result.getStringExtra("message"));
    }
}
