/*
 * Gson model for a title and subtitle pair, each defaulting to an empty string.
 */
package com.library.zomato.ordering.restaurant.elsavo.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Description(
    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = "",
    @SerializedName("title")
    @Expose
    var title: String? = ""
)
