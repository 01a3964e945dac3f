/*
 * Adds a preset amount to the recharge fragment's amount when a quick-amount button is tapped. The
 * button's tag selects the increment, the total is capped at the wallet's maximum, and the amount
 * field and pay button are refreshed to match.
 */
package app.common;

import static payments.ui.SessionHelper.formatAmountWithSymbol;

import android.view.View;

import app.R;
import app.tracking3.PaymentTracking;

import payments.zomato.baseui.atoms.buttons.PaymentsButton;
import payments.zomato.baseui.atoms.textviews.PaymentsTextView;
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField;
import payments.zomato.paymentkit.wallets.ExternalWalletRechargeFragment;

public class QuickAmountClickListener implements View.OnClickListener {
    public final ExternalWalletRechargeFragment fragment;
    public final PaymentsButton button;
    public final PaymentsTextView errorView;
    public final PaymentsTextInputField amountField;

    public QuickAmountClickListener(ExternalWalletRechargeFragment fragment, PaymentsButton button,
                                           PaymentsTextView errorView, PaymentsTextInputField amountField) {
        this.fragment = fragment;
        this.button = button;
        this.errorView = errorView;
        this.amountField = amountField;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer; unboxing throws otherwise. Tags 0 to 3 add 100, 500, 1000
        // and 2000. Any other tag adds nothing, but the cap and refresh below still run.
        final int amountTag = (int) button.getTag();
        if (amountTag == 0) {
            fragment.amount += 100;
            PaymentTracking.trackPayment("SDKAddMoneyInWalletAmountTapped",
                    String.valueOf(100), fragment.wallet.getType());
        } else if (amountTag == 1) {
            fragment.amount += 500;
            PaymentTracking.trackPayment("SDKAddMoneyInWalletAmountTapped",
                    String.valueOf(500), fragment.wallet.getType());
        } else if (amountTag == 2) {
            fragment.amount += 1000;
            PaymentTracking.trackPayment("SDKAddMoneyInWalletAmountTapped",
                    String.valueOf(1000), fragment.wallet.getType());
        } else if (amountTag == 3) {
            fragment.amount += 2000;
            PaymentTracking.trackPayment("SDKAddMoneyInWalletAmountTapped",
                    String.valueOf(2000), fragment.wallet.getType());
        }

        // For example, an amount of 4800 with a maximum of 5000 becomes 5300 after a 500 tap. It
        // is then capped at 5000, and the maximum-amount message is shown. The int cast drops any
        // fraction of the maximum.
        if (fragment.amount > fragment.wallet.getMaxRechargeAmount()) {
            fragment.amount = (int) fragment.wallet.getMaxRechargeAmount();
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(fragment.activity.getApplicationContext().getResources().
                    getString(R.string.renamedpayment_max_recharge_amount, formatAmountWithSymbol(fragment.wallet.getWallet_currency(),
                            fragment.wallet.getMaxRechargeAmount(), fragment.wallet.isCurrencySuffix())));
        } else {
            // The error is hidden only when no recharge method type is set; otherwise any existing
            // message stays.
            if (fragment.rechargeMethodType == null || fragment.rechargeMethodType.length() == 0)
                errorView.setVisibility(View.GONE);
        }
        fragment.updatePayButtonState();
        // The field shows the whole-number part of the amount. Setting the text fires any text
        // watchers on the field, and the cursor is then moved to the end.
        amountField.getEditText().setText(String.valueOf((int) fragment.amount));
        amountField.getEditText().setSelection(amountField.getEditText().length());
    }
}
