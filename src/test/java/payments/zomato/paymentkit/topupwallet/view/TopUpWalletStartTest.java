package payments.zomato.paymentkit.topupwallet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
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

import app.payments.sdk.PaymentResult;
import app.payments.sdk.PaymentSdk;
import com.zomato.library.paymentskit.utils.PaymentTokenFetcher;
import payments.zomato.commons.paymentkitutils.PaymentInstrument;
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest;
import payments.zomato.paymentkit.wallets.ZWallet;
import com.application.zomato.app.LocalServerApp;

/**
 * The wallet top-up page: paying 250 from a top-up wallet that holds 100 first asks for a recharge of the 150 due,
 * on this page, its amount filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpWalletStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void shortWalletOpensTheTopUpForTheAmountDue() {
        FragmentActivity cart = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaymentSdk sdk = new PaymentSdk(cart, "ORDER", "1", "token", PaymentTokenFetcher.INSTANCE, null, null);
        ZWallet wallet = new ZWallet();
        wallet.type = "topup_wallet";
        wallet.balance = 100;
        PaymentInstrument instrument = sdk.getPaymentInstrument(new Intent().putExtra("linked_wallet", wallet));
        PaymentResult result = sdk.preparePayment(cart, instrument,
                new PreOrderPaymentRequest("250", null, null, null, null, null, null, null, null, null));
        assertFalse(result.getSucceeded());

        TopUpWalletActivity page = Robolectric.buildActivity(TopUpWalletActivity.class, result.getPayload().getIntent()).setup().get();
        // The page asks the payment service for the default method; its answer comes within this test.
        LocalServerApp.settle();

        assertEquals("150", page.viewModel.getAmountField().getValue());
    }
}
