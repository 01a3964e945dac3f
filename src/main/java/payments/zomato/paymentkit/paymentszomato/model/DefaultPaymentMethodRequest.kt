package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * Every field but countryId is an optional String, including amount and flags, so callers must
 * format numbers and booleans themselves before building this request. The pay-at-restaurant cart
 * adds its country, currency and merchant.
 */
open class DefaultPaymentMethodRequest(
    val amount: String? = null,
    val onlinePaymentsFlag: String? = null,
    val paymentMethodId: String? = null,
    val paymentMethodType: String? = null,
    val criteria: String? = null,
    val phone: String? = null,
    val forceActiveCheck: String? = null,
    val creditsUsed: String? = null,
    val cityId: String? = null,
    val additionalParams: String? = null,
    val countryId: Int? = null,
    val currencyCode: String? = null,
    val lorneVioMerchantId: String? = null
) : Serializable
