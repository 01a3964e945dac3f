/*
 * Opens the create-wallet fragment from the host activity. The phone and email text go into the
 * activity's wallet model, and that model, the OTP flag, the track id and the OTP message become
 * the fragment's arguments. The fragment then replaces whatever the container shows.
 */
package app.wallet.linkpaytm;

import android.app.Fragment;
import android.os.Bundle;

import app.payments.kit.ViewIds;
import app.ui.util.CommonUtils;

import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity;
import payments.zomato.paymentkit.wallets.CreateWalletFragment;

public class WalletNavigator implements WalletContract {
    public WalletHost host;

    public WalletNavigator(WalletHost host) {
        this.host = host;
    }

    public void openCreateWallet() {
        // The host must be a LinkWalletActivity, and any other host throws ClassCastException
        // here, outside the try.
        LinkWalletActivity linkWalletActivity = (LinkWalletActivity) this.host;
        if (linkWalletActivity.walletModel != null) {
            linkWalletActivity.walletModel.phone = CommonUtils.getFieldText(((LinkWalletActivity) this.host).views.phoneField.getEditText());
            linkWalletActivity.walletModel.email = CommonUtils.getFieldText(((LinkWalletActivity) this.host).views.emailField.getEditText());
        }
        try {
            Fragment fragment = new CreateWalletFragment();
            Bundle bundle = new Bundle();
            // With no wallet model the fields are not copied and the model key is left out, so the
            // fragment receives only the OTP values and track id.
            if (linkWalletActivity.walletModel != null) {
                bundle.putSerializable("linkwalletmodel", linkWalletActivity.walletModel);
            }
            bundle.putBoolean("show_otp_directly", linkWalletActivity.otpFlowActive);
            bundle.putString("track_id", linkWalletActivity.trackId);
            bundle.putString("otp_message", linkWalletActivity.otpMessage);
            fragment.setArguments(bundle);
            // replace removes the fragment already in the container, and without a back stack
            // entry, Back does not return to it.
            linkWalletActivity.getFragmentManager().beginTransaction().replace(ViewIds.renamedfragment_container, fragment).commit();
        } catch (Exception e) {
            // Any failure while building or committing the transaction is printed and otherwise
            // ignored, leaving the current screen as it was.
            e.printStackTrace();
        }
    }
}
