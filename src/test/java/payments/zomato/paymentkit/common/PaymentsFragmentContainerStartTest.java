/*
 * Prepares a payment of 250 through PaymentSdk with a linked wallet that holds 100. The payment
 * does not succeed; instead it returns an intent for PaymentsFragmentContainerActivity. Both tests
 * start that activity from the intent and reach into the fragment tagged
 * "ExternalWalletRechargeFragment" on the framework fragment manager. One test checks the recharge
 * amount field, and the other presses pay and follows the error dialog to its OK button.
 */
package payments.zomato.paymentkit.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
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

import app.payments.databinding2.IdIds;
import app.payments.sdk.PaymentResult;
import app.payments.sdk.PaymentSdk;
import com.application.zomato.app.ServerScreens;
import com.zomato.library.paymentskit.utils.PaymentTokenFetcher;
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField;
import payments.zomato.commons.paymentkitutils.PaymentInstrument;
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest;
import payments.zomato.paymentkit.wallets.ZWallet;

/**
 * The kit's fragment page: paying 250 from a linked outside wallet that holds 100 first asks for a recharge, on this
 * page's external wallet recharge form.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsFragmentContainerStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // Replaces the process-wide WorkManager instance, and its synchronous executor runs work
        // on the calling thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void shortOutsideWalletOpensItsRechargeForm() {
        PaymentResult result = payFromAShortWallet();
        assertFalse(result.getSucceeded());
        Intent intent = result.getPayload().getIntent();
        // The recharge amount is the shortfall: 250 due minus 100 held gives 150.
        assertEquals(150.0, intent.getDoubleExtra("recharge_amount", 0), 0.001);

        // setup() takes the activity through create, start and resume, and idling the main looper
        // then lets posted fragment transactions finish before the lookup.
        PaymentsFragmentContainerActivity page = Robolectric.buildActivity(PaymentsFragmentContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The recharge fragment is a framework android.app.Fragment, so it is found on
        // getFragmentManager() and not on the support manager.
        Fragment recharge = page.getFragmentManager().findFragmentByTag("ExternalWalletRechargeFragment");
        PaymentsTextInputField amount = recharge.getView().findViewById(IdIds.renamedwallet_recharge_amount);
        // The field shows the shortfall of 150 with two decimal places.
        assertEquals("150.00", amount.getEditText().getText().toString());
    }

    @Test
    public void failedRechargeErrorDialogOkClosesThePage() throws InterruptedException {
        PaymentResult result = payFromAShortWallet();
        PaymentsFragmentContainerActivity page = Robolectric.buildActivity(PaymentsFragmentContainerActivity.class,
                result.getPayload().getIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The server has no add_money route, so the recharge fails and its error dialog offers a single OK.
        page.getFragmentManager().findFragmentByTag("ExternalWalletRechargeFragment").getView()
                .findViewById(IdIds.renamedwallet_recharge_pay).performClick();
        // Lets the failed recharge request run its course before the dialog is looked up.
        ServerScreens.settle();
        // The error dialog is a support DialogFragment, unlike the recharge fragment, so it is
        // looked up on the support fragment manager.
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ZCustomAlertDialog");
        // Tapping OK finishes the whole page, not just the dialog.
        ServerScreens.tap(dialog.getView(), "OK");
        assertTrue(page.isFinishing());
    }

    /** A cart's payment of 250 with a linked Paytm wallet that holds 100. */
    private static PaymentResult payFromAShortWallet() {
        // The cart is a plain FragmentActivity, set up so the SDK and preparePayment get a live
        // activity.
        FragmentActivity cart = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaymentSdk sdk = new PaymentSdk(cart, "ORDER", "1", "token", PaymentTokenFetcher.INSTANCE, null, null);
        ZWallet wallet = new ZWallet();
        wallet.type = "paytm";
        wallet.balance = 100;
        // The SDK reads the instrument from an intent, so the wallet, with its type and balance,
        // goes under the "linked_wallet" extra.
        PaymentInstrument instrument = sdk.getPaymentInstrument(new Intent().putExtra("linked_wallet", wallet));
        // Only the amount "250" is set on the request; its other nine fields are null.
        return sdk.preparePayment(cart, instrument,
                new PreOrderPaymentRequest("250", null, null, null, null, null, null, null, null, null));
    }
}
