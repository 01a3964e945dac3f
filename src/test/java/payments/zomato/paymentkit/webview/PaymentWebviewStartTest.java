package payments.zomato.paymentkit.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivityStartTest;

/** The checkout web page that the payments page opens for a redirection: it loads the checkout URL behind its progress bar. */
@RunWith(RobolectricTestRunner.class)
public class PaymentWebviewStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void redirectionLoadsTheCheckoutUrl() {
        Intent started = shadowOf(PaymentsActivityStartTest.redirectionPage()).getNextStartedActivityForResult().intent;

        PaymentWebviewActivity page = Robolectric.buildActivity(PaymentWebviewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PaymentWebview web = (PaymentWebview) page.getSupportFragmentManager().findFragmentByTag("PaymentWebview");
        assertEquals("https://pay.foodapp.example/checkout/5", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(View.GONE, web.webView.getVisibility());
    }
}
