/*
 * Turns payment lifecycle callbacks into cart repository updates. onStart posts a progress flag,
 * and onPaymentResult either completes the order through the repository or posts the result's
 * intent with a request code to the repository's action LiveData.
 */
package app.menucart.customisation

import android.content.Intent
import app.payments.result.PaymentCompleteResult
import app.payments.result.PaymentResultListener
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.menucart.repo.CartRepoImpl

/**
 * Forwards the outcome of an online payment for [orderResponse] to [cartRepo].
 */
class CartActionHandler(val cartRepo: CartRepoImpl, val orderResponse: MakeOnlineOrderResponse) : PaymentResultListener {
    override fun onStart() {
        cartRepo.paymentInProgressLD.postValue(true)
    }

    override fun onPaymentResult(result: PaymentCompleteResult) {
        when (result.status) {
            // Both external statuses, the error included, take the same completion path as the
            // other success status.
            PaymentCompleteResult.Status.ZOMATO_SUCCESS,
            PaymentCompleteResult.Status.EXTERNAL_SUCCESS,
            PaymentCompleteResult.Status.EXTERNAL_ERROR -> {
                cartRepo.successReceived(orderResponse)
            }
            PaymentCompleteResult.Status.ZOMATO_ERROR -> {
                // The non-null assertion throws if this error result carries no intent.
                val intent: Intent = result.intent!!
                cartRepo.actionsLiveData.postValue(Pair(intent, 903))
            }
        }
    }
}
