package app.gold.cart.listeners

import com.library.zomato.ordering.menucart.CartButtonNetworkData
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest

/**
 * What the cart's payment step reads: the chosen payment instrument, the server's cart button, the
 * state of a pending payment, and the amount and ids that the payment options page is asked with;
 * for the gold cart also the plan, user, promo, VAT, terms and ID values that its cart and place-order
 * requests send, and the payment requests kept between the payment steps.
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
    var planId: String? = null
    var planAmount: String? = null
    var payableAmount: String? = null
    var cartAmount: String? = null
    var amountValue: Double? = null
    var phoneNumber: String? = null
    var userEmail: String? = null
    var userName: String? = null
    var additionalParams: String? = null
    var voucherId: String? = null
    var onlinePaymentFlag: String? = null
    var criteria: String? = null
    var tncKey: String? = null
    var tncValue: Int? = null
    var tncRequired: Boolean? = null
    var tncRequiredState: Boolean = false
    var vatRequired: Boolean = false
    var vatKey: String? = null
    var vatValue: String? = null
    var promoCode: String? = null
    var promoKey: String? = null
    var promoState: String? = null
    var appliedPromoCode: String? = null
    var isPromoApplied: Boolean = false
    var includePaymentInfo: Boolean = false
    var isActivationCodeApplied: String? = null
    var postbackParams: String? = null
    var extraParams: String? = null
    var governmentId: String? = null
    var isGovernmentIdRequired: Boolean = false
    var preOrderPaymentRequest: PreOrderPaymentRequest? = null
    var postOrderPaymentRequest: PostOrderPaymentRequest? = null
}
