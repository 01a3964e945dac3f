/*
 * Action result carrying a plan's id and cost read from JSON; both stay null when omitted, and the
 * object is Serializable.
 */
package com.application.zomato.pro.common.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData
import java.io.Serializable

data class ProOrderBuyProResult(
        @Expose @SerializedName("plan_id") val planId: Int? = null,
        @Expose @SerializedName("plan_cost") val planCost: Float? = null
) : ActionData, Serializable
