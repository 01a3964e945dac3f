/*
 * Serializable Gson model carrying only a restaurant id, read from "res_id" as a nullable string.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RestaurantPageRefreshData(
    @SerializedName("res_id")
    @Expose
    val resId: String? = null
) : Serializable
