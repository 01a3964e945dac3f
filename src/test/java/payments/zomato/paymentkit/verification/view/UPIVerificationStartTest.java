package payments.zomato.paymentkit.verification.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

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

import app.payments.sdk.PaymentSdk;
import com.application.zomato.R;
import com.zomato.library.paymentskit.utils.PaymentTokenFetcher;
import payments.checkout.model.error.ErrorResponse;
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity;
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivityStartTest;

/** The UPI status page, opened by the payments page when the payment's answer is still pending: it shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class UPIVerificationStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // The cart that pays sets the payments kit up first (its service, country and token).
        new PaymentSdk(RuntimeEnvironment.getApplication(), "ORDER", "1", "token", PaymentTokenFetcher.INSTANCE, null, null);
    }

    @Test
    public void pendingPaymentShowsItsMessageWhileTheStatusIsAsked() {
        PaymentsActivity payments = PaymentsActivityStartTest.redirectionPage();
        shadowOf(payments).getNextStartedActivityForResult();
        ErrorResponse pending = new ErrorResponse();
        pending.setStatus("pending");
        pending.message = "Approve the request in your UPI app";
        PaymentsActivity.startUpiVerification(payments, "track-5", pending);
        ShadowActivity.IntentForResult started = shadowOf(payments).getNextStartedActivityForResult();
        assertEquals(payments.getRequestCodeUpiVerification(), started.requestCode);

        UPIVerificationActivity page = Robolectric.buildActivity(UPIVerificationActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Approve the request in your UPI app",
                ((TextView) page.findViewById(R.id.renamedverification_loading_msg)).getText().toString());
        assertEquals("track-5", page.getTrackId());
    }
}
