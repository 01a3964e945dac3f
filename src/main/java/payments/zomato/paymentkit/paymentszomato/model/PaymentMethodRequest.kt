package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * Open and Serializable, so subclasses can add fields; every value is nullable, defaulting to
 * null, and a String except countryId. The pay-at-restaurant cart adds its merchant and country.
 */
open class PaymentMethodRequest(
    val amount: String? = null,
    val cityId: String? = null,
    val phone: String? = null,
    val subscriptionSupport: String? = null,
    val userData: String? = null,
    val additionalParams: String? = null,
    val priceText: String? = null,
    val email: String? = null,
    val onlinePaymentsFlag: String? = null,
    val paymentMethodType: String? = null,
    val lorneVioMerchantId: String? = null,
    val countryId: Int? = null
) : Serializable
