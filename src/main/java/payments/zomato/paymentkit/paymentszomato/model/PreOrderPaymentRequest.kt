package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * Amount is the only required field here, with no order id yet; the rest default to null. The
 * pay-at-restaurant cart adds its service type.
 */
open class PreOrderPaymentRequest(
    val amount: String,
    val phone: String? = null,
    val cityId: String? = null,
    val address: String? = null,
    val cityName: String? = null,
    val promoCode: String? = null,
    val email: String? = null,
    val resCFT: String? = null,
    val credits: String? = null,
    val serviceType: String? = null
) : Serializable
