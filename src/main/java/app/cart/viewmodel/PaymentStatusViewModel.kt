/*
 * Keeps three LiveData resources for the cart flow and runs the payment status poll. Cart and
 * purchase replies reach cartResource and purchaseResource through callbacks that are given this
 * view model. startPaymentStatusPolling sets paymentStatusResource to loading, starts a new poller
 * tied to the owner's lifecycle, and stops it after the first reply.
 */
package app.cart.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.cart.api.CartApi
import app.network.call.ApiClients
import app.payment.model.CartPaymentResponse
import app.payment.model.PaymentPlaceOrderResponse
import app.payment.model.PaymentStatusResponse
import com.application.zomato.galvotro.cartpaymentsdk.helpers.GalvotroPaymentStatusPoller
import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller

/**
 * Holds the cart, purchase and payment status resources and polls the payment status
 * through [GalvotroPaymentStatusPoller].
 */
class PaymentStatusViewModel(
    val owner: LifecycleOwner,
    val pollInterval: Int,
    val cartSource: String?
) {
    val api: CartApi = ApiClients.create(CartApi::class.java)

    val cartResource = MutableLiveData<Resource<CartPaymentResponse>>()
    val purchaseResource = MutableLiveData<Resource<PaymentPlaceOrderResponse>>()
    /**
     * Set only inside this class: to loading when polling starts, then to success or error from
     * the first poll reply.
     */
    val paymentStatusResource = MutableLiveData<Resource<PaymentStatusResponse>>()

    var poller: GalvotroPaymentStatusPoller? = null

    fun startPaymentStatusPolling(
        orderID: String,
        status: String,
        paymentType: String?
    ) {
        paymentStatusResource.value = Resource.loading()
        // Each call creates a new poller and replaces the field's reference with it.
        poller = GalvotroPaymentStatusPoller(orderID, status, paymentType)
        poller?.let { poller ->
            poller.explicitStart(owner, object : LifecycleAwarePoller.Callback<PaymentStatusResponse> {
                override fun onSuccess(statusResponse: PaymentStatusResponse?) {
                    // Only a nested status of "success" counts. A null response, or a status such
                    // as "pending", posts an error carrying the reply's message or an empty
                    // string.
                    if (statusResponse?.response?.status == "success") {
                        paymentStatusResource.value = Resource.success(statusResponse)
                    } else {
                        paymentStatusResource.value = Resource.error(statusResponse?.response?.message.orEmpty())
                    }
                    // Calls explicitStop on the poller held in the field when the reply arrives,
                    // so polling ends after the first reply whatever its status.
                    this@PaymentStatusViewModel.poller?.explicitStop()
                }

                override fun onFailure(e: Exception?) {
                    paymentStatusResource.value = Resource.error()
                    this@PaymentStatusViewModel.poller?.explicitStop()
                }

            })
        }
    }
}
