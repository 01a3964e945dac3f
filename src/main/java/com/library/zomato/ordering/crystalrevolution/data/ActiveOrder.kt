/*
 * Holds one active-order row for a recycler list. Gson fills order details, a title and a right
 * title from JSON; rightIcon and networkData are set afterwards in code.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActiveOrder(
    @SerializedName("order_details")
    @Expose
    val orderDetails: OrderDetails?,

    @SerializedName("title")
    @Expose
    val title: TextData?,

    @SerializedName("right_title")
    @Expose
    val rightTitle: TextData?
) : UniversalRvData {
    /**
     * Body properties are left out of the data-class equals, hashCode, copy and toString, so two
     * rows that differ only here compare equal.
     */
    var rightIcon: IconData? = null
    var networkData: Any? = null
}
