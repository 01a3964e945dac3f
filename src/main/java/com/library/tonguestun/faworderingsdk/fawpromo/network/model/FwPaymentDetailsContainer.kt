/*
 * Serializable holder for payment method fields that Gson maps to snake_case JSON keys; every
 * field is optional and defaults to null.
 */
package com.library.tonguestun.faworderingsdk.fawpromo.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FwPaymentDetailsContainer(
    @Expose @SerializedName("payment_method_type") val paymentMethodType: String? = null,
    @Expose @SerializedName("payment_method_type_for_promo") val paymentMethodTypeForPromo: String? = null,
    @Expose @SerializedName("payment_method_id") val paymentMethodId: String? = null,
): Serializable
