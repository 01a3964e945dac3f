/*
 * Gson model for one floating bar item, whose look is kept per state in a string-keyed map.
 */
package com.library.zomato.ordering.dine.tableReview.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * currentState is a string like the keys of states, so the data for the current state is found by
 * key; all parameters default to null, so a missing JSON key leaves its field null.
 */
data class DineTableReviewFloatingBarItem(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("current_state") val currentState: String? = null,
    @Expose @SerializedName("states") val states: Map<String, DineTableReviewFloatingBarItemStateData>? = null
) : Serializable
