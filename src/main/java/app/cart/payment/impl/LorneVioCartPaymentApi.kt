/*
 * Declares what the payment flow needs from the cart host: ids and amounts for payment requests,
 * hooks for loaders, errors, dialogs and the cart button, activity launching, and suspend calls
 * that place the order and fetch its payment status.
 */
package app.cart.payment.impl

import android.content.Intent
import com.application.zomato.lorneVio.cartPage.data.PaymentFailure
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPaymentStatusResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPlaceOrderResponse
import com.library.zomato.ordering.menucart.GenericCartButton
import com.zomato.commons.network.Resource
import payment.cart.data.model.CartPaymentSummary
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import java.math.BigDecimal
import payment.cart.data.ZomatoPayCartParams

interface LorneVioCartPaymentApi {
    fun getRequestId(): String
    fun getOrderId(): String
    fun getMerchantId(): String
    fun getPaymentMethodRequest(): PaymentMethodRequest
    fun isWalletEnabled(): Boolean
    fun getCartPaymentSummary(): CartPaymentSummary?
    fun getTotalAmount(): BigDecimal
    fun getPreOrderPaymentRequest(): PreOrderPaymentRequest
    fun finishPayment()
    fun refreshCart()
    fun hideProgress()
    fun showLoader()
    fun getDefaultPaymentRequest(): DefaultPaymentMethodRequest
    fun startActivityForResult(intent: Intent?, requestCode: Int)
    fun showError(msg: String?)
    fun setPaymentState(paymentState: ZomatoPayCartParams?)
    fun dismissDialog()
    /**
     * Takes GenericCartButton data, whereas LorneVioCartViewContract updates a NewCartButton.
     */
    fun updateCartButton(data: GenericCartButton.GenericCartButtonData?)
    fun getCartCount(): Int
    fun isPaymentInProgress(): Boolean
    /**
     * Both suspend calls must run inside a coroutine and take a request id that may be null. Each
     * outcome comes wrapped in a Resource.
     */
    suspend fun fetchPaymentStatus(requestId: String?): Resource<LorneVioPaymentStatusResponse>
    suspend fun placeOrder(requestId: String?): Resource<LorneVioPlaceOrderResponse>
    /**
     * The status response and the failure argument both accept null.
     */
    fun onPaymentStatus(response: LorneVioPaymentStatusResponse?)
    fun onPaymentFailed(paymentFailure: PaymentFailure?)
}
