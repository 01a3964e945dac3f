/*
 * Validates the typed recharge amount after each edit and keeps the fragment's amount in step with
 * it. Empty, unparseable or lone "." input resets the amount to 0 and shows the minimum-amount
 * message. Valid input is checked against the minimum when a recharge method type is set, and
 * capped at the wallet maximum. After each edit that does not end at the parse error, the pay
 * button state is refreshed and the entry is tracked.
 */
package app.common;

import static payments.ui.SessionHelper.formatAmountWithSymbol;
import static payments.ui.SessionHelper.formatCurrency;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.R;
import app.tracking3.PaymentTracking;

import payments.zomato.baseui.atoms.textviews.PaymentsTextView;
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField;
import payments.zomato.paymentkit.wallets.ExternalWalletRechargeFragment;

public class RechargeAmountWatcher implements TextWatcher {
    public final ExternalWalletRechargeFragment fragment;

    public final PaymentsTextInputField amountField;
    public final PaymentsTextView errorView;

    public RechargeAmountWatcher(ExternalWalletRechargeFragment fragment, PaymentsTextInputField amountField,
                                        PaymentsTextView errorView) {
        this.fragment = fragment;
        this.amountField = amountField;
        this.errorView = errorView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty string, whitespace only, or a single "." count as no amount.
        if (!TextUtils.isEmpty(editable) && (editable.toString().trim().length() > 0) && !editable.toString().equals(".")) {
            // Leading zeros are stripped, so "0050" becomes "50". The setText call runs this
            // watcher again on the stripped text.
            if (editable.toString().startsWith("0")) {
                amountField.getEditText().setText(editable.toString().replaceFirst("^0+", ""));
            }
            double amountEntered = 0.0;
            try {
                amountEntered = Double.parseDouble(editable.toString().trim());
            } catch (NumberFormatException numberFormatException) {
                showMinRechargeError();
                fragment.updatePayButtonState();
                return;
            }

            if (fragment.rechargeMethodType != null && fragment.rechargeMethodType.length() > 0) {
                // An amount below the minimum only shows the message; it is still stored in the
                // fragment below.
                if (amountEntered < fragment.minRechargeAmount) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(fragment.activity.getApplicationContext().getResources().
                            getString(R.string.renamedpayment_min_recharge_amount, formatCurrency(fragment.wallet.getWallet_currency(),
                                    fragment.minRechargeAmount, fragment.wallet.isCurrencySuffix())));
                }
            }

            // For example, 7500 with a maximum of 5000 rewrites the field to "5000", which runs
            // this watcher again. The amount stored here becomes 5000.
            if (amountEntered > fragment.wallet.getMaxRechargeAmount()) {
                amountEntered = fragment.wallet.getMaxRechargeAmount();
                amountField.getEditText().setText(String.valueOf((int)amountEntered));
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(fragment.activity.getApplicationContext().getResources().
                        getString(R.string.renamedpayment_max_recharge_amount, formatAmountWithSymbol(fragment.wallet.getWallet_currency(),
                                fragment.wallet.getMaxRechargeAmount(), fragment.wallet.isCurrencySuffix())));
            }

            fragment.amount = amountEntered;

        } else {
            showMinRechargeError();
        }

        // This runs for both valid and empty input. In the empty case the tracked amount is 0.0.
        ExternalWalletRechargeFragment.refreshPayButtonState(fragment);
        PaymentTracking.trackPayment("SDKAddMoneyInWalletAmountEntered",
                String.valueOf(fragment.amount), fragment.wallet.getType());
    }

    /**
     * Sets the amount to 0.0 and shows the minimum message, formatted in the wallet's currency and
     * suffix style.
     */
    public final void showMinRechargeError() {
        fragment.amount = 0.0;
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(fragment.activity.getApplicationContext().getResources()
                .getString(R.string.renamedpayment_min_recharge_amount, formatCurrency(fragment.wallet.getWallet_currency(),
                        fragment.minRechargeAmount, fragment.wallet.isCurrencySuffix())));
    }
}
