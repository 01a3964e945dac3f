/*
 * Holds the payload of an action for choosing a tip: a postback params string and a title, both
 * parsed by Gson.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData
import java.io.Serializable

/**
 * Both fields default to null, and Serializable lets the object pass through Java serialization.
 */
data class DineSelectTipActionData(
        @Expose @SerializedName("postback_params") val postbackParams: String? = null,
        @Expose @SerializedName("title") val title: String? = null
) : ActionData, Serializable
