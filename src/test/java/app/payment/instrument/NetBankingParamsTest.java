/*
 * Builds a ZBank with id 42, turns it into a PaymentInstrument through
 * NetBankingAdapter.createInstrument2, and passes a PaymentRequest with a given amount and credits
 * to buildParams3. Without credits the bank pays directly; with credits the order becomes a
 * self-wallet recharge paid by net banking.
 */
package app.payment.instrument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;

import org.junit.Test;

import payments.zomato.commons.paymentkitutils.PaymentInstrument;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.paymentmethods.model.data.PaymentMethodType;
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest;

/** Net banking order parameters: credits turn the payment into a self-wallet recharge funded by the bank. */
public class NetBankingParamsTest {

    private static HashMap<String, String> params(String amount, String credits) {
        ZBank bank = new ZBank(PaymentMethodType.BANK);
        bank.id = 42;
        bank.name = "Some bank";
        NetBankingAdapter adapter = new NetBankingAdapter();
        PaymentInstrument instrument = adapter.createInstrument2(bank);
        // The amount is the second argument and the credits the eleventh; the remaining arguments
        // are the same in both tests.
        PaymentRequest request = new PaymentRequest("order-1", amount, null, null, null, null, null, null,
                null, null, credits, "food", "1");
        return adapter.buildParams3(request, instrument);
    }

    @Test
    public void withoutCreditsTheBankPaysDirectly() {
        HashMap<String, String> p = params("500", null);
        assertEquals("netbanking", p.get("payment_method_type"));
        assertEquals("42", p.get("payment_method_id"));
        // Without credits no recharge key is written at all.
        assertFalse(p.containsKey("recharge"));
    }

    @Test
    public void creditsRechargeTheWalletWithTheRest() {
        HashMap<String, String> p = params("500", "120");
        assertEquals("wallet", p.get("payment_method_type"));
        assertEquals("self", p.get("wallet_type"));
        assertEquals("1", p.get("recharge"));
        // 500 minus 120 credits leaves 380, written as "380.0"; the bank's id still goes in
        // payment_method_id.
        assertEquals("380.0", p.get("recharge_amount"));
        assertEquals("netbanking", p.get("recharge_method_type"));
        assertEquals("42", p.get("payment_method_id"));
    }
}
