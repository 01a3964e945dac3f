/*
 * Gson-mapped, serializable data naming the deal, restaurant, booking and tab to open next. Every
 * field is optional and defaults to null.
 */
package com.application.zomato.deals.dealsCart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DealNextPageActionData(
    @SerializedName("deal_id")
    @Expose
    val dealId: String? = null,

    @SerializedName("res_id")
    @Expose
    val resId: String? = null,

    @SerializedName("booking_id")
    @Expose
    val bookingId: String? = null,

    @SerializedName("active_tab_index")
    @Expose
    val activeTabIndex: Int? = null
): Serializable
