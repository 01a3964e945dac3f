/*
 * Holds the plan section shown in the cart, read from JSON by Gson and usable as a recycler view
 * item.
 */
package com.library.zomato.ordering.menucart.gold.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Each field maps to its JSON key through SerializedName and defaults to null, so a response that
 * omits a key leaves that part unset.
 */
data class CartGoldPlanSection(
        @Expose
        @SerializedName("title")
        val titleData: TextData? = null,
        @Expose
        @SerializedName("subtitle")
        val subtitleData: TextData? = null,
        @Expose
        @SerializedName("price")
        val priceData: TextData? = null,
        @Expose
        @SerializedName("button")
        val buttonData: ButtonData? = null,
        @Expose
        @SerializedName("icon")
        val iconData: IconData? = null
) : UniversalRvData
