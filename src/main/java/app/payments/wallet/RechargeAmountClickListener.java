/*
 * Adds a preset step to the wallet recharge amount on each tap, chosen by the add button's integer
 * tag: 0 adds 100, 1 adds 500, 2 adds 1000 and 3 adds 2000, each logged through AnalyticsTracker.
 * The fragment's running total is then capped at the wallet maximum, the pay button state is
 * refreshed and the amount field is rewritten as a whole number.
 */
package app.payments.wallet;

import android.view.View;

import com.zomato.library.payments.wallets.ExternalWalletRechargeFragment;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.payments.R;
import app.payments.analytics.AnalyticsTracker;
import app.payments.common.PaymentUtils;
import app.resources3.ResourceUtils;

public class RechargeAmountClickListener implements View.OnClickListener {

    public final ExternalWalletRechargeFragment fragment;
    public final ZUKButton addButton;
    public final NitroTextView maxAmountLabel;
    public final ZEditTextFinal amountInput;

    public RechargeAmountClickListener(ExternalWalletRechargeFragment fragment, ZUKButton addButton, NitroTextView maxAmountLabel, ZEditTextFinal amountInput) {
        this.fragment = fragment;
        this.addButton = addButton;
        this.maxAmountLabel = maxAmountLabel;
        this.amountInput = amountInput;
    }

    @Override
    public void onClick(View v) {
        // The tag has to be an Integer or the unboxing cast fails; any value other than 0 to 3
        // adds nothing but still runs the cap check and rewrites the field.
        int tag = (int) addButton.getTag();
        if (tag == 0) {
            fragment.rechargeAmount += 100;
            AnalyticsTracker.logPaymentEvent("O2AddMoneyInWalletAmountTapped", String.valueOf(100), fragment.wallet.getType());
        } else if (tag == 1) {
            fragment.rechargeAmount += 500;
            AnalyticsTracker.logPaymentEvent("O2AddMoneyInWalletAmountTapped", String.valueOf(500), fragment.wallet.getType());
        } else if (tag == 2) {
            fragment.rechargeAmount += 1000;
            AnalyticsTracker.logPaymentEvent("O2AddMoneyInWalletAmountTapped", String.valueOf(1000), fragment.wallet.getType());
        } else if (tag == 3) {
            fragment.rechargeAmount += 2000;
            AnalyticsTracker.logPaymentEvent("O2AddMoneyInWalletAmountTapped", String.valueOf(2000), fragment.wallet.getType());
        }

        // Example: with a maximum of 5000 and a total of 4500, a 1000 tap gives 5500, which is cut
        // to 5000 and shows the maximum label. Below the cap the label is hidden only when no
        // recharge method type is set, so with a method set it keeps what it last showed.
        if (fragment.rechargeAmount > fragment.wallet.getMaxRechargeAmount()) {
            fragment.rechargeAmount = (int) fragment.wallet.getMaxRechargeAmount();
            maxAmountLabel.setVisibility(View.VISIBLE);
            maxAmountLabel.setText(ResourceUtils.getStringWithArgs(R.string.payment_max_recharge_amount, PaymentUtils.formatIntegerAmount(fragment.wallet.getWallet_currency(), fragment.wallet.getMaxRechargeAmount(), fragment.wallet.isCurrencySuffix())));
        } else if (fragment.rechargeMethodType == null || fragment.rechargeMethodType.length() == 0) {
            maxAmountLabel.setVisibility(View.GONE);
        }
        fragment.updatePayButtonEnabled();
        // The int cast drops any fraction, so a total of 250.75 is shown as 250 while
        // rechargeAmount keeps 250.75.
        amountInput.setText(String.valueOf((int) fragment.rechargeAmount));
    }
}
