/*
 * Turns each poll outcome into a Resource and resumes the waiting coroutine with it. The result is
 * success only when the response's status is success and its orderID is non-blank, and error
 * otherwise. A poll failure also clears the helper's statusPoller, which the success path leaves
 * set.
 */
package app.dine.checkoutcart.presentation

import com.library.zomato.ordering.dine.checkoutCart.domain.DineCheckoutCartPaymentHelperImpl
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentStatusResponse
import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PaymentStatusPollListener(
    private val continuation: CancellableContinuation<Resource<DineCartPaymentStatusResponse>>,
    private val paymentHelper: DineCheckoutCartPaymentHelperImpl,
) : LifecycleAwarePoller.Callback<Any> {

    override fun onSuccess(response: Any?) {
        // A null response maps to error, but a non-null response of another type would throw
        // ClassCastException from this cast.
        val paymentStatus = response as DineCartPaymentStatusResponse?
        val status = paymentStatus?.status
        if (paymentStatus == null ||
            status == null ||
            status != "success"
        ) {
            continuation.resume(Resource.factory.error())
        } else {
            val orderId = paymentStatus.orderID
            if (orderId.isNullOrBlank()) {
                continuation.resume(Resource.factory.error())
            } else {
                continuation.resume(Resource.factory.success(paymentStatus))
            }
        }
    }

    override fun onFailure(e: Exception?) {
        paymentHelper.statusPoller = null
        continuation.resume(Resource.factory.error())
    }
}
