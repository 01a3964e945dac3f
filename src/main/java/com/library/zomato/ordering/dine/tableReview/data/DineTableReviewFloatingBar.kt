/*
 * Gson model for the table review floating bar, holding a nullable list of items plus background
 * and border colors, and Serializable so it can travel with the page data that contains it.
 */
package com.library.zomato.ordering.dine.tableReview.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

data class DineTableReviewFloatingBar(
    @Expose @SerializedName("items") val items: List<DineTableReviewFloatingBarItem>?,
    @Expose @SerializedName("bg_color") val bgColor: ColorData?,
    @Expose @SerializedName("border_color") val borderColor: ColorData?
) : Serializable
