/*
 * Reflects a purchase result on the cart sheet. A success whose body reports status "failed" shows
 * that body's message as a failure. An error restores the content with a failure message, and
 * loading hides the content.
 */
package app.cart.view

import androidx.lifecycle.Observer
import app.payment.model.PaymentPlaceOrderResponse
import com.application.zomato.zomaland.cartpaymentsdk.views.BottomSheetGalvotroPaymentCart
import com.zomato.commons.network.Resource

class PurchaseResultObserver(
    val cart: BottomSheetGalvotroPaymentCart,
) : Observer<Resource<PaymentPlaceOrderResponse>> {
    override fun onChanged(resource: Resource<PaymentPlaceOrderResponse>?) {
        // A null resource or a null status is ignored.
        resource?.status?.let {
            when (it) {
                Resource.Status.SUCCESS -> {
                    resource.data?.let { data ->
                        if (data.status == "failed") {
                            cart.setFailureVisible(true, data.message.orEmpty())
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    cart.setContentVisibility(true, true)
                    cart.setFailureVisible(true, resource.data?.message.orEmpty())
                }
                Resource.Status.LOADING -> {
                    cart.setContentVisibility(false, false)
                }
            }
        }
    }
}
