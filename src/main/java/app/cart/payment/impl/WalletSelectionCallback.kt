/*
 * Applies a freshly loaded wallet list to a presenter's payment state; load start, finish and
 * failure are ignored, and a null list changes nothing. A stored wallet that matches the first
 * loaded one is swapped for it. Failing that, a self-type selected wallet may make the first
 * wallet the zomatoWallet. When wallets are disabled, checkout and the pay button are refreshed
 * from the first wallet.
 */
package app.cart.payment.impl

import app.wallet.task.AllWalletsTask
import com.zomato.library.payments.wallets.ZWallet

class WalletSelectionCallback(val presenter: PaymentCartPresenter, val selectedWallet: ZWallet) : AllWalletsTask() {
    override fun onLoadStarted() {

    }

    override fun onLoadFinished() {

    }

    override fun onLoadFailed() {

    }

    override fun onWalletsLoaded(wallets: ArrayList<ZWallet>?) {
        wallets?.let { walletsList ->
            val paymentState = presenter.paymentState
            // Once the selected wallet has been refreshed, the self wallet check below is skipped
            var walletRefreshed = false
            if (paymentState.isWallet) {
                val tempWallet = paymentState.wallet
                if (tempWallet != null && walletsList.size >= 1) {
                    // Only the first loaded wallet is compared, so a match further down the list
                    // leaves the state as it was.
                    if (walletsList[0].wallet_id == tempWallet.wallet_id) {
                        paymentState.paymentType = "wallet"
                        paymentState.needsReselection = false
                        paymentState.isEligible = true
                        // The new object replaces the stored one but keeps the stored subtitle,
                        // description and their colours.
                        walletsList[0].subtitle = tempWallet.subtitle
                        walletsList[0].subtitleColor = tempWallet.subtitleColor
                        walletsList[0].description = tempWallet.description
                        walletsList[0].descriptionColor = tempWallet.descriptionColor
                        paymentState.wallet = walletsList[0]
                        walletRefreshed = true
                    }
                }
            }
            if (!walletRefreshed && walletsList.size > 1 && "self" == selectedWallet.type && walletsList[0].wallet_id == paymentState.wallet.wallet_id) {
                paymentState.zomatoWallet = walletsList[0]
            }
            // This branch reads walletsList[0], so it runs only on a non-empty list.
            if (!presenter.communicator.isWalletEnabled() && walletsList.isNotEmpty()) {
                presenter.refreshCheckoutWith(walletsList[0])
                presenter.refreshPayButton()
            }
        }
    }
}
