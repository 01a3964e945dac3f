/*
 * Gson model for a titled list of Section entries; the list defaults to empty.
 */
package com.library.zomato.ordering.restaurant.elsavo.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("sections")
    @Expose
    var sections: List<Section>? = listOf(),
    @SerializedName("title")
    @Expose
    var title: String? = ""
)
