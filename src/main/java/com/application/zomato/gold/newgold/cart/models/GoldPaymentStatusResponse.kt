/*
 * Wraps the payment-status data under the JSON key response; a missing key leaves it null.
 */
package com.application.zomato.gold.newgold.cart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoldPaymentStatusResponse
(
    @SerializedName("response")
    @Expose
    val response: GoldPaymentStatusData?
): Serializable
