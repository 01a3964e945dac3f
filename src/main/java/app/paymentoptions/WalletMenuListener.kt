/*
 * Handles the saved-wallet popup menu. Remove posts the id as "wallet_id" to remove_wallet and
 * marks the repository's removeWalletResult as loading before RemoveWalletCallback reports back.
 * Recharge packs the wallet and a flag into a bundle and opens one of two screens for a result,
 * chosen by the wallet's type.
 */
package app.paymentoptions

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import okhttp3.FormBody
import paysdk.core.kit.R
import payments.ui.PaymentsSdk as PaymentsApiClient
import app.sections.paymentoption.PaymentOption
import app.payments.kit.utils.network.FormBodyUtils
import payments.zomato.network.Resource
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.wallets.ZWallet
import java.io.Serializable

class WalletMenuListener(
        val activity: PaymentOptionsActivity,
        val paymentOption: PaymentOption
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.renamedaction_remove_wallet -> {
                val repository = activity.viewModel.repository
                val walletId = paymentOption.id.toString()
                val body = FormBody.Builder().also {
                    FormBodyUtils.addParam(it, "wallet_id", walletId)
                }.build()
                repository.removeWalletResult.value = Resource.loading()
                PaymentsApiClient.getService().removeWallet(body).enqueue(RemoveWalletCallback(repository))
            }
            R.id.renamedaction_recharge_wallet -> {

                val bundle = Bundle().apply { putBoolean("ExternalWalletRechargeFragment", true) }
                // The nullable cast lets a null object through here, but the ZWallet cast below
                // needs a non-null ZWallet and throws otherwise.
                bundle.putSerializable("wallet", paymentOption.optionObject as Serializable?)

                // The match ignores case: a type of "TOPUP_WALLET" opens TopUpWalletActivity with
                // request code 4, while any other type, or null, opens
                // PaymentsFragmentContainerActivity with code 5.
                if ("topup_wallet".equals((paymentOption.optionObject as ZWallet).type, true)) {
                    with(Intent(activity, TopUpWalletActivity::class.java)) {
                        this.putExtras(bundle)
                        activity.startActivityForResult(this, 4)
                    }
                } else {
                    with(Intent(activity, PaymentsFragmentContainerActivity::class.java)) {
                        this.putExtras(bundle)
                        activity.startActivityForResult(this, 5)
                    }
                }
            }
        }

        // False is returned for every item, handled or not.
        return false
    }
}
