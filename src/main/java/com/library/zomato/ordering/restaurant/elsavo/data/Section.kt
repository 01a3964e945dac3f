/*
 * Gson model for one detail entry with an image, a title and a subtitle, each defaulting to empty.
 */
package com.library.zomato.ordering.restaurant.elsavo.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("image")
    @Expose
    var image: String? = "",
    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = "",
    @SerializedName("title")
    @Expose
    var title: String? = ""
)
