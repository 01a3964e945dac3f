/*
 * Models a Gson-parsed payload: a list of OrderGoldStateData entries, a background color, discount
 * and minimum order limits, the initial state's name, discount texts and nested GoldUiConfigData
 * texts.
 */
package com.library.zomato.ordering.menucart.gold.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The states, bgColor and initialState fields are var, so they can be reassigned after parsing.
 * initialState defaults to an empty string rather than null, and maxDiscount and minOrderValue
 * default to 0.
 */
data class OrderGoldData (
        @SerializedName("states") @Expose var states: ArrayList<OrderGoldStateData>? = null,
        @SerializedName("state_bg_color") @Expose var bgColor: ColorData? = null,
        @SerializedName("max_discount") @Expose val maxDiscount: Int = 0,
        @SerializedName("minimum_order_value") @Expose val minOrderValue: Int = 0,
        @SerializedName("initial_state") @Expose var initialState:String? = "",
        @SerializedName("discount_string") @Expose val goldDiscountText: String? = null,
        @SerializedName("salt_discount_object") @Expose val saltDiscountTextData: TextData? = null,
        @SerializedName("ui_config") @Expose val goldUiConfig: GoldUiConfigData? = null
)
