/*
 * Handles the server reply to an add-money request for the external wallet recharge screen. It
 * clears the pay button's loading state and then either opens a payment web view at the returned
 * checkout URL or shows an error dialog.
 */
package app.common;

import android.content.Intent;
import android.os.Bundle;

import app.R;

import retrofit2.Call;
import retrofit2.Response;

import app.api.model.ApiCallback;

import payments.zomato.paymentkit.wallets.ExternalWalletRechargeFragment;
import payments.zomato.paymentkit.wallets.WalletRechargeResponse;
import payments.zomato.paymentkit.webview.PaymentWebviewActivity;

import app.color.ActivityExitHelper;

public class RechargeCallback extends ApiCallback<WalletRechargeResponse.WalletRechargeResponseContainer> {
    public final ExternalWalletRechargeFragment fragment;

    public RechargeCallback(ExternalWalletRechargeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Also reached from handleResponse with a null throwable. While attached, it re-enables the
     * pay button and shows the generic error dialog.
     */
    @Override
    public void handleFailure(Call<WalletRechargeResponse.WalletRechargeResponseContainer> call, Throwable t) {
        if (fragment.isAdded()) {
            fragment.payButton.setLoading(false);
            fragment.payButton.setClickable(true);
            fragment.showErrorDialog(fragment.getString(R.string.payments_generic_error_message), true);
        }
    }

    @Override
    public void handleResponse(Call<WalletRechargeResponse.WalletRechargeResponseContainer> call,
                               Response<WalletRechargeResponse.WalletRechargeResponseContainer> response) {
        // Bad replies are sent to handleFailure before the attach check, but handleFailure checks
        // attachment itself.
        WalletRechargeResponse rechargeResponse = null;
        if (response.isSuccessful() && response.body() != null) {
            rechargeResponse = response.body().getRechargeResponse();
        } else {
            handleFailure(call, null);
            return;
        }
        // A detached or destroyed fragment ignores the reply, and the button is not reset.
        if (fragment.isAdded() && !fragment.destroyed) {
            fragment.payButton.setLoading(false);
            fragment.payButton.setClickable(true);
            ActivityExitHelper.hideKeyboard(fragment.activity);

            if (rechargeResponse != null) {
                // Any status other than "failed" counts as success, including a null status.
                if (!"failed".equals(rechargeResponse.getStatus())) {
                    // The web view opens only when both URLs are non-blank. Otherwise the button
                    // is reset and nothing else happens.
                    if (rechargeResponse.getCheckoutUrl() != null
                            && rechargeResponse.getCheckoutUrl().trim().length() > 0
                            && rechargeResponse.getResponseUrl() != null
                            && rechargeResponse.getResponseUrl().trim().length() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("checkout_url", rechargeResponse.getCheckoutUrl());
                        bundle.putString("response_url", rechargeResponse.getResponseUrl());
                        bundle.putString("title", fragment.activity.getApplicationContext().getResources()
                                .getString(R.string.renamedpayment_wallet_payment, fragment.wallet.getDisplayText()));

                        // The amount passed is the amount entered.
                        bundle.putString("amount", String.valueOf(fragment.amount));
                        bundle.putString("source", "add_money_to_wallet");

                        Intent webViewActivityIntent = new Intent(fragment.activity, PaymentWebviewActivity.class);
                        webViewActivityIntent.putExtras(bundle);
                        // The payment result comes back to the fragment under request code 910.
                        fragment.startActivityForResult(webViewActivityIntent, 910);
                    }
                } else {
                    // A missing message produces an error dialog with empty text.
                    String errorMessage = rechargeResponse.getMessage() != null ? rechargeResponse.getMessage() : "";
                    fragment.showErrorDialog(errorMessage, true);
                }
            }
        }
    }
}
