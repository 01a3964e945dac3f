/*
 * Runs the add-money request from BaseAddMoneyTask and applies the result to the recharge
 * fragment. Before the request it sets the pay button to loading and makes it unclickable.
 * Afterwards it restores the button and hides the keyboard. When the response has both a checkout
 * URL and a response URL, it opens PaymentWebviewActivity for a result with request code 910. A
 * failed status shows a message dialog only when the response asks for reauthorization.
 */
package app.payments.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zomato.library.payments.wallets.ExternalWalletRechargeFragment;
import com.zomato.library.payments.wallets.WalletRechargeResponse;
import com.zomato.library.payments.webview.PaymentWebviewActivity;
import com.zomato.ui.android.utils.ViewUtils;

import app.resources3.ResourceUtils;
import app.modules.payments.sdk.Strings;

public class AddMoneyTask extends BaseAddMoneyTask {
    public final ExternalWalletRechargeFragment fragment;

    public AddMoneyTask(ExternalWalletRechargeFragment fragment, Context context, int walletId, String walletType, double amount) {
        super(context, walletId, walletType, amount);
        this.fragment = fragment;
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);

        WalletRechargeResponse response = (WalletRechargeResponse) result;
        // The fragment may have been detached or destroyed while the request ran, so its views are
        // not touched in that case.
        if (!fragment.isAdded() || fragment.isDestroyed)
            return;

        fragment.payButton.setLoading(false);
        fragment.payButton.setClickable(true);

        ViewUtils.hideKeyboard(fragment.activity);
        // A null response means the request or the parsing threw in the base task; the button is
        // already enabled again, and no message is shown.
        if (response == null)
            return;

        // A failed response without the reauthorize flag ends silently. With the flag, a null
        // message is replaced by an empty string before the dialog is shown.
        if ("failed".equals(response.getStatus())) {
            if (response.isReauthorize()) {
                String str = response.getMessage() != null ? response.getMessage() : "";
                fragment.showMessageDialog(str, true);
            }

            return;
        }

        // A null or whitespace-only URL stops here, because the web view screen is given both URLs
        // and neither may be blank.
        if (response.getCheckoutUrl() == null ||
                response.getCheckoutUrl().trim().length() <= 0) return;

        if (response.getResponseUrl() == null ||
                response.getResponseUrl().trim().length() <= 0) return;

        try {
            Bundle currentArgs = new Bundle();
            currentArgs.putString("checkout_url", response.getCheckoutUrl());
            currentArgs.putString("response_url", response.getResponseUrl());
            currentArgs.putString("title", ResourceUtils.getStringWithArgs(Strings.payment_wallet_payment, fragment.wallet.getDisplayText()));
            // The amount sent here is the amount that was requested.
            currentArgs.putString("amount", String.valueOf(amount));
            currentArgs.putString("source", "add_money_to_wallet");
            Intent intent = new Intent(fragment.activity, PaymentWebviewActivity.class);
            intent.putExtras(currentArgs);
            // The result for request code 910 comes back through this fragment's onActivityResult.
            fragment.startActivityForResult(intent, 910);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        fragment.payButton.setLoading(true);
        fragment.payButton.setClickable(false);
    }
}
