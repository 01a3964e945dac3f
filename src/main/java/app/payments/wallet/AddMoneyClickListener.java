/*
 * Handles a tap on the proceed button of a wallet recharge fragment. Each tap first logs an
 * analytics event with the amount and the wallet type. When the fragment has a non-empty recharge
 * method type, the amount is checked against the minimum and then handed back to the calling
 * activity as a result. Otherwise an AddMoneyTask is started to send the recharge request.
 */
package app.payments.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.zomato.library.payments.wallets.ExternalWalletRechargeFragment;

import app.resources3.ResourceUtils;
import app.modules.payments.sdk.Strings;
import app.payments.analytics.AnalyticsTracker;
import app.payments.common.PaymentUtils;
import app.ui.dialog.PermissionDialog;

public class AddMoneyClickListener implements View.OnClickListener {
    public final ExternalWalletRechargeFragment fragment;
    public AddMoneyClickListener(ExternalWalletRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.logPaymentEvent("O2AddMoneyInWalletProceedTapped", String.valueOf(fragment.rechargeAmount), fragment.wallet.getType());

        // Return the chosen amount to the caller instead of recharging here
        if (fragment.rechargeMethodType != null && fragment.rechargeMethodType.length() > 0) {
            // An amount below minRechargeAmount shows a dialog with the formatted minimum and
            // stops here, so no result is set and the activity stays open.
            if (fragment.rechargeAmount < fragment.minRechargeAmount) {
                PermissionDialog.Builder builder = new PermissionDialog.Builder(fragment.activity);
                builder.message = ResourceUtils.getStringWithArgs(Strings.payment_min_recharge_amount, PaymentUtils.formatAmountWithSymbol(fragment.wallet.getWallet_currency(), fragment.minRechargeAmount, fragment.wallet.isCurrencySuffix()));
                builder.positiveText = ResourceUtils.getString(Strings.ok);
                builder.show();
                return;
            }

            // The arguments are cloned so the extras added below don't change the fragment's own
            // Bundle.
            Bundle currentArgs = (Bundle) fragment.arguments.clone();
            currentArgs.putString("payment_method_id", "" + fragment.wallet.getWallet_id());

            // When additionalRecharge is zero the amount goes under recharge_amount, otherwise
            // under additional_recharge_amount, so the caller must read the matching key.
            if (fragment.additionalRecharge == 0) {
                currentArgs.putDouble("recharge_amount", fragment.rechargeAmount);
            } else {
                currentArgs.putDouble("additional_recharge_amount", fragment.rechargeAmount);
            }

            Intent dataIntent = new Intent().putExtras(currentArgs);

            fragment.activity.setResult(Activity.RESULT_OK, dataIntent);
            fragment.activity.finish();
            return;
        }

        // THREAD_POOL_EXECUTOR lets the task run in parallel instead of queueing on AsyncTask's
        // default serial executor.
        new AddMoneyTask(fragment, fragment.activity, fragment.wallet.getWallet_id(), fragment.wallet.getType(), fragment.rechargeAmount)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
