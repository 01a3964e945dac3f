/*
 * Carries the data for an action that reloads parts of the checkout cart: postback params, an
 * option key, which entries to load and which kind of load to run.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutRefreshTypes
import com.zomato.ui.lib.data.action.ActionData
import java.io.Serializable

/**
 * The JSON keys load_indexes and load_type fill refreshIdList and refreshType. A load_type string
 * that matches no DineCheckoutRefreshTypes constant leaves refreshType null.
 */
data class DineRefreshCartActionData(
        @Expose @SerializedName("postback_params") val postbackParams: String? = null,
        @Expose @SerializedName("option_key") val optionKey: String? = null,
        @Expose @SerializedName("load_indexes") val refreshIdList: List<String>? = null,
        @Expose @SerializedName("load_type") val refreshType: DineCheckoutRefreshTypes? = null
): ActionData, Serializable
