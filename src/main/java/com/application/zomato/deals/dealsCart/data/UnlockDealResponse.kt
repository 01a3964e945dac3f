/*
 * Gson-mapped result of unlocking a deal: a boolean status and a message, both optional.
 */
package com.application.zomato.deals.dealsCart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UnlockDealResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null
): Serializable
