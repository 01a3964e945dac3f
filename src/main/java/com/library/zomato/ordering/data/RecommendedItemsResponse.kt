/*
 * Gson model for a recommendations response: a status, two count flags, the recommended entries
 * and their styling. Entries are read from the "frequently_ordered_with" key into
 * recommendedItems, each parsed as a RecommendedItemsList.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * hasMore and hasTotal are Ints, not Booleans, so the JSON must carry numbers for them; any key
 * left out keeps its null default.
 */
data class RecommendedItemsResponse(
    @SerializedName("status")
    @Expose
    val status: String? = null,

    @SerializedName("has_more")
    @Expose
    val hasMore: Int? = null,

    @SerializedName("has_total")
    @Expose
    val hasTotal: Int? = null,

    @SerializedName("frequently_ordered_with")
    @Expose
    val recommendedItems: List<RecommendedItemsList>? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("max_rail_count")
    @Expose
    val maxRailCount: Int? = null
)
