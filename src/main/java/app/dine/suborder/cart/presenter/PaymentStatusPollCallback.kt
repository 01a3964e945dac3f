/*
 * Turns the outcome of a transaction-status poll into a Resource for a suspended caller. A
 * response counts as success only when its status is "success" and it carries a non-blank order
 * id. Any other response, a null response included, resumes with an error, and so does a poll
 * failure.
 */
package app.dine.suborder.cart.presenter

import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentStatusResponse
import com.library.zomato.ordering.dine.suborderCart.domain.DineSuborderCartPaymentHelperImpl
import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PaymentStatusPollCallback(
val continuation: CancellableContinuation<Resource<DineCartPaymentStatusResponse>>,
val paymentHelper: DineSuborderCartPaymentHelperImpl
) : LifecycleAwarePoller.Callback<Any> {
    override fun onSuccess(apiResponse: Any?) {
        // Any non-null response must be a DineCartPaymentStatusResponse for this cast to succeed.
        // A null response falls through to the error branch.
        val data:DineCartPaymentStatusResponse? = apiResponse as DineCartPaymentStatusResponse?
        if(data?.status == "success"){
            val orderId = data.orderID
            // Example: status "success" with an order id of "" still resumes with an error.
            if(!orderId.isNullOrBlank()) {
                continuation.resume(Resource.success(data))
            } else {
                continuation.resume(Resource.error())
            }
        } else {
            continuation.resume(Resource.error())
        }
    }

    override fun onFailure(exception: Exception?) {
        // On failure the helper's reference to the poller is dropped before the caller resumes.
        paymentHelper.statusPoller = null
        continuation.resume(Resource.error())
    }
}
