/*
 * Contract between the cart screen and CartPresenter: LiveData for load, processing, buy button,
 * payment result and summary, plus actions that load the cart or place an order.
 */
package app.cart.payment

import android.content.Intent
import androidx.lifecycle.LiveData
import app.tickets.cart.CartUploadData
import app.tickets.cart.EventTicketData
import app.tickets.cart.TicketInfo
import app.tickets.cart.TicketItem
import com.zomato.commons.network.LoadState

interface CartView {
    val loadState: LiveData<LoadState>
    val orderId: Int
    val grandTotalText: String
    val processingState: LiveData<Boolean>
    val buyButton: LiveData<TicketInfo>
    val paymentResult: LiveData<CartPresenter.PaymentStatus>
    val cartSummary: LiveData<CartPaymentDataDelegate>
    val footerText: String

    fun refreshCart()
    fun setLoading(loading: Boolean)
    fun getCartItems(): List<TicketItem>?
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * Stores the selection and sends an order request; refreshCartPartial sends it as a cart load
     * instead.
     */
    fun placeOrder(cartUploadData: CartUploadData)
    fun refreshCartPartial(cartUploadData: CartUploadData)
    fun setProcessing(processing: Boolean)
    fun hasPaymentMethod(): Boolean
    fun getCartEvent(): EventTicketData?
    fun reloadCart()
}
