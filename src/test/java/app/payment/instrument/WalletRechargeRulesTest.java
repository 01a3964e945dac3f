/*
 * Checks, under Robolectric, that preparing a 250 payment from a linked wallet is expected to
 * finish at once in three cases. In each test a wallet is built, pay250 wraps it in an intent
 * extra, turns that into a payment instrument through the kit and prepares the payment, and
 * paysAtOnce checks the result. setUpTheKit runs before every test, so each case gets a fresh
 * activity and kit.
 */
package app.payment.instrument;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.payments.sdk.PaymentResult;
import app.payments.sdk.PaymentSdk;
import com.zomato.library.paymentskit.utils.PaymentTokenFetcher;
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest;
import payments.zomato.paymentkit.wallets.ZWallet;

/**
 * When paying 250 from a wallet asks for no recharge first: the balance covers it, the wallet can't be recharged, or
 * the wallet is postpaid (the recharge pages are opened only otherwise, see the kit's fragment page test).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargeRulesTest {

    private FragmentActivity cart;
    private PaymentSdk sdk;

    @Before
    public void setUpTheKit() {
        // The activity is taken through its full setup; the same activity is passed to the kit's
        // constructor and to preparePayment.
        cart = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        sdk = new PaymentSdk(cart, "ORDER", "1", "token", PaymentTokenFetcher.INSTANCE, null, null);
    }

    private PaymentResult pay250(ZWallet wallet) {
        // The wallet travels under the "linked_wallet" extra, and the amount is the string "250"
        // with every other request field null.
        return sdk.preparePayment(cart, sdk.getPaymentInstrument(new Intent().putExtra("linked_wallet", wallet)),
                new PreOrderPaymentRequest("250", null, null, null, null, null, null, null, null, null));
    }

    /**
     * These tests read success with a null payload as paying at once, with no further step for the
     * caller.
     */
    private static void paysAtOnce(PaymentResult result) {
        assertTrue(result.getSucceeded());
        assertNull(result.getPayload());
    }

    @Test
    public void balanceThatCoversTheAmountPaysAtOnce() {
        ZWallet wallet = new ZWallet();
        wallet.type = "paytm";
        // 300 is more than 250, so the balance alone covers the order.
        wallet.balance = 300;
        paysAtOnce(pay250(wallet));
    }

    @Test
    public void shortWalletThatCannotBeRechargedStillPays() {
        ZWallet wallet = new ZWallet();
        wallet.type = "paytm";
        wallet.balance = 100;
        // 100 is 150 short of 250, yet with rechargeAvailable 0 the payment is still expected to
        // go through without a recharge.
        wallet.rechargeAvailable = 0;
        paysAtOnce(pay250(wallet));
    }

    @Test
    public void postpaidWalletIsNeverRecharged() {
        ZWallet wallet = new ZWallet();
        wallet.type = "topup_wallet";
        // No balance is set here; the postpaid wallet type alone is expected to skip the recharge.
        wallet.mWalletType = "postpaid_wallet";
        paysAtOnce(pay250(wallet));
    }
}
