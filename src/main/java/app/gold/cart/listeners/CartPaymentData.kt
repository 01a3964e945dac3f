package app.gold.cart.listeners

import com.library.zomato.ordering.menucart.CartButtonNetworkData
import payments.zomato.commons.paymentkitutils.PaymentInstrument

/**
 * What the cart's payment step reads: the chosen payment instrument, the server's cart button, the
 * state of a pending payment, and the amount and ids that the payment options page is asked with.
 */
class CartPaymentData {
    var paymentInstrument: PaymentInstrument? = null
    var cartButtonNetworkData: CartButtonNetworkData? = null
    var isPending: Boolean? = null
    var pendingStatus: Int? = null
    var amount: Double? = null
    var cartKey: String? = null
    var restaurantId: String? = null
    var userId: String? = null
    var addressId: String? = null
    var sessionId: String? = null
}
