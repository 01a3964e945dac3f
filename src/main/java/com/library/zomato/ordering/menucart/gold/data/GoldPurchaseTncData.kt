/*
 * Describes the terms message shown before a gold purchase, with flags for blocking the buy,
 * showing a checkbox and whether it starts ticked; it is Serializable.
 */
package com.library.zomato.ordering.menucart.gold.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * The Boolean flags are nullable, so callers must choose what a missing value means;
 * purchaseParamKey holds the "request_key" value.
 */
data class GoldPurchaseTncData(
    @Expose @SerializedName("message") val message: TextData?,
    @Expose @SerializedName("request_key") val purchaseParamKey: String?,
    @Expose @SerializedName("disable_buy") val disablePlaceOrder: Boolean?,
    @Expose @SerializedName("show_checkbox") val showCheckBox: Boolean?,
    @Expose @SerializedName("is_default_selected") val isDefaultSelected: Boolean? = null
): Serializable
