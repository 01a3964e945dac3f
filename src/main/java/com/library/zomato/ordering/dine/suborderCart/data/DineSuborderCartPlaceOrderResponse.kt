/*
 * Holds the reply to placing a suborder, which Gson reads from keys such as order_id and
 * payments_hash. Unlike the other fields, code defaults to 0, so a reply without a code key reads
 * as 0, not null.
 */
package com.library.zomato.ordering.dine.suborderCart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import java.io.Serializable

data class DineSuborderCartPlaceOrderResponse(
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null,
    @SerializedName("code")
    @Expose
    val code: Int? = 0,
    @SerializedName("blocker_data")
    @Expose
    val blockerData: BlockerData? = null,
    @SerializedName("order_id")
    @Expose
    val orderID: String? = null,
    @SerializedName("payments_hash")
    @Expose
    val paymentHash: String? = null
): Serializable
