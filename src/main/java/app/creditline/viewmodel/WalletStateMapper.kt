/*
 * Maps each wallet Resource status to a WalletState, using the injected Resources to supply a
 * fallback error text.
 */
package app.creditline.viewmodel

import android.content.res.Resources
import app.payments.databinding2.StringIds
import androidx.arch.core.util.Function as a
import payments.zomato.network.Resource
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse

class WalletStateMapper(private val resources: Resources) : a<Resource<GSONGenericAddWalletResponse>, WalletState> {
    override fun apply(item: Resource<GSONGenericAddWalletResponse>): WalletState {
        return when (item.status) {
            Resource.Status.SUCCESS -> {
                val result = item.data
                // WalletAddCallback posts success only when getzWallet() is non-null, so this
                // assertion holds; a success posted without a wallet would throw here.
                val wallet = result?.getzWallet()!!
                WalletState.WalletSuccess(wallet, result?.message)
            }
            Resource.Status.ERROR -> {
                // An error from a failed call carries no message, so the generic payments error
                // string is shown instead.
                WalletState.WalletError(item.message ?: resources.getString(StringIds.payments_error_message))
            }
            Resource.Status.LOADING -> {
                WalletState.WalletLoading
            }
        }
    }
}
