/*
 * Holds one immutable set of payment request parameters, with each property bound by @a and @c to
 * a snake_case JSON key such as user_id or payments_error_map. It is Serializable and can be
 * written with Java serialization. Its nested PaymentsErrorMap is Serializable as well. All values
 * are fixed through the constructor, so changing one means building a new instance, for example
 * with the data class copy function.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class PaymentsData(
    @a
    @c("service_type")
    val serviceType: String?,

    @a
    @c("country_id")
    val countryId: Int,

    @a
    @c("user_id")
    val userID: Long,

    @a
    @c("phone")
    val phone: String?,

    @a
    @c("amount")
    val amount: Float,

    @a
    @c("credits_used")
    val creditsUsed: Float,

    @a
    @c("online_payments_flag")
    val onlinePaymentFlag: Int,

    @a
    @c("payment_method_id")
    val paymentMethodID: String?,

    @a
    @c("payment_method_type")
    val paymentMethodType: String?,

    @a
    @c("force_active_check")
    val forceActiveCheck: Int,

    @a
    @c("criteria")
    val criteria: String?,

    @a
    @c("address")
    val address: String?,

    @a
    @c("user_data")
    val userData: String?,

    @a
    @c("payments_error_map")
    val paymentsErrorMap: PaymentsErrorMap?,

    @a
    @c("additional_params")
    val additionalParams: String?,

    @a
    @c("city_id")
    val cityId: Int,

    @a
    @c("city_name")
    val cityName: String?,

    @a
    @c("res_cft")
    val resCft: Int,

    @a
    @c("email")
    val email: String?,

    @a
    @c("subscription_support")
    val subscriptionSupport: String?,

    @a
    @c("price_text")
    val priceText: String?,

    @a
    @c("promo_code")
    val promoCode: String?
) : Serializable {

    /**
     * Lists every constructor property by hand in declaration order, so a property added to the
     * constructor must also be added here or it will not appear in the output. The nested error
     * map is printed through its own toString.
     */
    override fun toString(): String {
        return "PaymentsData(serviceType=$serviceType, countryId=$countryId, userID=$userID, phone=$phone, " +
                "amount=$amount, creditsUsed=$creditsUsed, onlinePaymentFlag=$onlinePaymentFlag, " +
                "paymentMethodID=$paymentMethodID, paymentMethodType=$paymentMethodType, " +
                "forceActiveCheck=$forceActiveCheck, criteria=$criteria, address=$address, userData=$userData, " +
                "paymentsErrorMap=$paymentsErrorMap, additionalParams=$additionalParams, cityId=$cityId, " +
                "cityName=$cityName, resCft=$resCft, email=$email, subscriptionSupport=$subscriptionSupport, " +
                "priceText=$priceText, promoCode=$promoCode)"
    }
}
