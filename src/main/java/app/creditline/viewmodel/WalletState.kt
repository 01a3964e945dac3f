/*
 * Wallet UI states: success holds the ZWallet and an optional server message, and error text is
 * never null.
 */
package app.creditline.viewmodel

import payments.zomato.paymentkit.wallets.ZWallet

sealed class WalletState {
    object WalletLoading : WalletState()

    class WalletSuccess(val wallet: ZWallet, val message: String?) : WalletState()

    class WalletError(val message: String) : WalletState()
}
