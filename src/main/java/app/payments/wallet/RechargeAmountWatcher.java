/*
 * Validates the typed wallet recharge amount after each edit and keeps the fragment's
 * rechargeAmount in step with it. Empty or blank text, a lone "." or unparseable text resets the
 * amount to 0 and shows the minimum-amount hint; otherwise leading zeros are stripped, a value
 * under the minimum shows that hint when a recharge method type is set, and a value over the
 * wallet maximum is clamped and written back. Except on unparseable text, each edit ends by
 * refreshing the pay button through updatePayButtonState and logging the amount.
 */
package app.payments.wallet;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.payments.wallets.ExternalWalletRechargeFragment;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.payments.R;
import app.payments.analytics.AnalyticsTracker;
import app.payments.common.PaymentUtils;
import app.resources3.ResourceUtils;

public class RechargeAmountWatcher implements TextWatcher {

    public final ExternalWalletRechargeFragment fragment;
    public final ZEditTextFinal amountInput;
    public final NitroTextView minAmountLabel;

    public RechargeAmountWatcher(ExternalWalletRechargeFragment fragment, ZEditTextFinal amountInput, NitroTextView minAmountLabel) {
        this.fragment = fragment;
        this.amountInput = amountInput;
        this.minAmountLabel = minAmountLabel;
    }

    /**
     * Shared by every empty or invalid entry, so rechargeAmount is 0 whenever the field holds no
     * number.
     */
    public final void showMinimumAmountHint() {
        fragment.rechargeAmount = 0.0;
        minAmountLabel.setVisibility(View.VISIBLE);
        minAmountLabel.setText(ResourceUtils.getStringWithArgs(R.string.payment_min_recharge_amount, PaymentUtils.formatAmountWithSymbol(fragment.wallet.getWallet_currency(), fragment.minRechargeAmount, fragment.wallet.isCurrencySuffix())));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (!TextUtils.isEmpty(s) && s.toString().trim().length() > 0 && !s.toString().equals(".")) {
            double value;
            // Leading zeros are removed by rewriting the field: "007" becomes "7", "0.5" becomes
            // ".5" and a bare "0" becomes empty.
            if (s.toString().startsWith("0")) {
                amountInput.setText(s.toString().replaceFirst("^0+", ""));
            }

            try {
                value = Double.parseDouble(s.toString().trim());
            } catch (NumberFormatException ex) {
                ZCrashLogger.e(ex);
                showMinimumAmountHint();
                fragment.updatePayButtonEnabled();
                return;
            }

            // The minimum hint needs a recharge method type to be set, and it is not hidden here
            // once the value rises; e.g. with a minimum of 100, typing 50 shows it.
            if (fragment.rechargeMethodType != null && fragment.rechargeMethodType.length() > 0 && value < fragment.minRechargeAmount) {
                minAmountLabel.setVisibility(View.VISIBLE);
                minAmountLabel.setText(ResourceUtils.getStringWithArgs(R.string.payment_min_recharge_amount, PaymentUtils.formatAmountWithSymbol(fragment.wallet.getWallet_currency(), fragment.minRechargeAmount, fragment.wallet.isCurrencySuffix())));
            }
            // Example: with a maximum of 5000, typing 7000 sets value to 5000, writes "5000" back
            // into the field and shows the maximum message in the same label.
            if (value > fragment.wallet.getMaxRechargeAmount()) {
                value = fragment.wallet.getMaxRechargeAmount();
                amountInput.setText(String.valueOf((int) value));
                minAmountLabel.setVisibility(View.VISIBLE);
                minAmountLabel.setText(ResourceUtils.getStringWithArgs(R.string.payment_max_recharge_amount, PaymentUtils.formatIntegerAmount(fragment.wallet.getWallet_currency(), fragment.wallet.getMaxRechargeAmount(), fragment.wallet.isCurrencySuffix())));
            }
            // The stored amount is the parsed or clamped value, so after this branch it never
            // exceeds the wallet maximum.
            fragment.rechargeAmount = value;
        } else {
            showMinimumAmountHint();
        }
        ExternalWalletRechargeFragment.updatePayButtonState(fragment);
        // The amount is logged as double text, e.g. 0.0 after an empty field or 250.0 for 250.
        AnalyticsTracker.logPaymentEvent("O2AddMoneyInWalletAmountEntered", String.valueOf(fragment.rechargeAmount), fragment.wallet.getType());
    }
}
