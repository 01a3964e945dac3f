/*
 * Gson model of a promo's code, key and state strings, each read from its snake_case JSON key and
 * null when absent.
 */
package com.application.zomato.gold.newgold.cart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GoldCartPromoStatusContainer(
        @Expose @SerializedName("promo_code") val promoCode: String?,
        @Expose @SerializedName("promo_key") val promoKey: String?,
        @Expose @SerializedName("promo_state") val promoState: String?
) : Serializable
