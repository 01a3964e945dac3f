/*
 * Reacts to place-order results, which arrive as LiveData values. A success passes the track ID
 * and checkout URL to the view model, and a failure shows the error message. A pending result
 * either starts UPI app verification or hands a Bundle of order details to the view model's view.
 * A null result puts the cart back into a loading state.
 */
package app.infinity.cart.listeners

import app.infinity.cart.model.InfinityPlaceOrderResponse
import app.resources3.ResourceUtils
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.application.zomato.infinity.cart.viewmodels.InfinityCartViewModel
import com.application.zomato.infinity.cart.views.BottomSheetInfinityCart
import com.zomato.commons.logging.ZCrashLogger
import android.os.Bundle

class CartStateObserver<T>(private val cart: BottomSheetInfinityCart) : Observer<T?> {
    public override fun onChanged(t: T?) {
        val response = t as InfinityPlaceOrderResponse?
        if (response != null) {
            val vm: InfinityCartViewModel = cart.mViewModel
            // The response is stored before dispatch, so the view model can read it later whatever
            // the status is.
            vm.pendingRequest = response
            // Status values other than these three are ignored after being stored.
            when (response.status) {
                "success" -> vm!!.onVerificationSuccess(response.trackID ?: "", response.checkoutURL ?: "")
                "failed" -> vm!!.showErrorMessage(response.message ?: "")
                "pending" -> if (vm!!.isActive) {
                    // The flow type is compared without regard to case, so "UPI" and "upi" both
                    // start verification.
                    if ("upi".equals(response.flowType, ignoreCase = true)) {
                        vm.verifyUpiApp(response.intent, response.trackID)
                    } else {
                        val data = Bundle()
                        data.putString("order_id", response.orderID)
                        data.putString("track_id", response.trackID)
                        data.putString("checkout_url", response.checkoutURL)
                        data.putString("response_url", response.responseURL)
                        data.putString("amount", vm.amountString)
                        data.putString("source", "infinity_cart")

                        // The first matching payment mode sets the title. If none matches, the
                        // Bundle has no "title" key.
                        if (vm.isCardSelected) {
                            data.putString("title", ResourceUtils.getString(R.string.payment_card_verification))
                        } else if (vm.isNetbankingSelected) {
                            data.putString("title", ResourceUtils.getString(R.string.netbanking))
                        } else if (vm.isWalletSelected()) {
                            // An empty wallet name is used when the wallet or its display text is
                            // null.
                            var walletTitle: String? = ""
                            if (vm.paymentState.wallet != null && vm.paymentState.wallet.getDisplayText() != null) {
                                walletTitle = vm.paymentState.wallet.getDisplayText()
                            }
                            data.putString("title", ResourceUtils.getStringWithArgs(R.string.payment_wallet_payment, walletTitle))
                        }

                        // isActive is checked again here. Exceptions from readArguments are logged
                        // instead of propagated.
                        try {
                            if (vm.isActive) {
                                vm.view.readArguments(data)
                            }
                        } catch (e: Exception) {
                            ZCrashLogger.logExceptionAsync(e)
                        }
                    }
                }
            }
        } else {
            // A null result comes from a failed or empty response, and it shows the loading state
            // again.
            cart.loadingInternal(true, true)
        }
    }
}
