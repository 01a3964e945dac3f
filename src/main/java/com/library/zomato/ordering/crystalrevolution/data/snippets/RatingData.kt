/*
 * Holds a rating value with an optional tag map, tag list and title map from JSON;
 * selectedTagIdList has no Gson annotations, and both it and value can be changed after parsing.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.crystalrevolution.data.snippets.resrating.RatingTitleMap
import java.io.Serializable

data class RatingData(
    @Expose
    @SerializedName("value") var value: Int?,
    @Expose
    @SerializedName("tag_map") val tagMap: RatingTagMap? = null,
    @Expose
    @SerializedName("tags") val tags: ArrayList<RatingTagData>? = null,
    @Expose
    @SerializedName("title_map") val titleMap: RatingTitleMap? = null,
    var selectedTagIdList: List<Int>? = null
) : Serializable
