/*
 * Pairs a legend title with a list of tag strings read from JSON; foodTags has no JSON key and
 * starts as an empty list.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class FoodLegends(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("legend_tags")
    var legendTags: ArrayList<String>? = null

): Serializable {
    var foodTags : List<FoodTag> = ArrayList()
}
