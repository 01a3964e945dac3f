/*
 * Carries one payment's order, customer, address and pricing details as a single Serializable
 * value.
 */
package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * Only serviceType and countryId are required, and countryId is a String here, unlike the Int
 * countryId in the payment-method requests.
 */
class PaymentRequest(
    val orderId: String? = null,
    val amount: String? = null,
    val paymentsHash: String? = null,
    val phone: String? = null,
    val cityId: String? = null,
    val address: String? = null,
    val cityName: String? = null,
    val promoCode: String? = null,
    val email: String? = null,
    val resCFT: String? = null,
    val credits: String? = null,
    val serviceType: String,
    val countryId: String
) : Serializable
