/*
 * Starts a wallet recharge when the pay button is tapped. It records the tap, posts the wallet id,
 * wallet type and current amount to the add-money endpoint, and puts the button in a loading state
 * that RechargeCallback clears when the reply or a failure arrives.
 */
package app.common;

import static app.payments.utils.FormBodyExtensionsKt.addIfNotEmpty;
import static payments.ui.PaymentsSdk.getService;

import android.view.View;

import app.tracking3.PaymentTracking;

import okhttp3.FormBody;

import payments.zomato.paymentkit.wallets.ExternalWalletRechargeFragment;

public class RechargeProceedListener implements View.OnClickListener {
    public final ExternalWalletRechargeFragment fragment;

    public RechargeProceedListener(ExternalWalletRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PaymentTracking.trackPayment("SDKAddMoneyInWalletProceedTapped", String.valueOf(fragment.amount),
                fragment.wallet.getType());
        FormBody.Builder data = new FormBody.Builder();
        addIfNotEmpty(data, "wallet_id", Integer.toString(fragment.wallet.getWallet_id()));
        addIfNotEmpty(data, "wallet_type", fragment.wallet.getmWalletType());
        // Double.toString sends the amount as decimal text, so 500 is sent as "500.0".
        addIfNotEmpty(data, "amount", Double.toString(fragment.amount));
        fragment.payButton.setLoading(true);
        getService().addMoney(data.build()).enqueue(new RechargeCallback(fragment));
    }
}
