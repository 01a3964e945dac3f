/*
 * Gson-mapped pair of a state type name and its OrderGoldState payload, with stateType mutable
 * after parsing.
 */
package com.library.zomato.ordering.menucart.gold.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderGoldStateData(
    @SerializedName("state_type")
    @Expose
    var stateType: String? = "",
    @SerializedName("state_data")
    @Expose
    val stateData: OrderGoldState?
)
