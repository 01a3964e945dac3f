/*
 * Action payload that carries a tip amount, parsed by Gson from the "amount" key.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData
import java.io.Serializable

/**
 * The amount is nullable, so callers must handle a missing value.
 */
data class DineAddTipActionData(
    @Expose
    @SerializedName("amount")
    val amount: Double? = null
) : ActionData, Serializable
