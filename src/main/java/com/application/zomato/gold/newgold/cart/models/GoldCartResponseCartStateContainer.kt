/*
 * Gson model grouping a cart's terms-and-conditions, promo and VAT containers, read from the
 * "tnc", "promo" and "vat" keys; any missing group is null.
 */
package com.application.zomato.gold.newgold.cart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GoldCartResponseCartStateContainer(
        @Expose @SerializedName("tnc") val termsConditionContainer: GoldCartTermsConditionContainer?,
        @Expose @SerializedName("promo") val promoStatusContainer: GoldCartPromoStatusContainer?,
        @Expose @SerializedName("vat") val vatInfoContainer: GoldCartVatStatusContainer?
) : Serializable
