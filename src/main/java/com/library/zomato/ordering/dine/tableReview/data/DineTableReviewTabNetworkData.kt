/*
 * One tab as parsed from JSON by Gson, read from the type, title and items keys. Each field is
 * nullable and stays null when its key is missing.
 */
package com.library.zomato.ordering.dine.tableReview.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.dine.commons.DinePageSection
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class DineTableReviewTabNetworkData(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("items") val items: List<DinePageSection>? = null
): Serializable
