/*
 * Gson model of one recommendation entry: an item's name and id, a title and a list of
 * recommendation strings, all nullable and null when absent.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property recommendedDishTitle is filled from the plain "title" key, not a key matching its
 * own name.
 */
data class RecommendedItemsList(

    @SerializedName("item_name")
    @Expose
    val itemName: String?=null,

    @SerializedName("item_id")
    @Expose
    val itemId: String?=null,

    @SerializedName("recommendations")
    @Expose
    val recommendations: List<String>?=null,

    @SerializedName("title")
    @Expose
    val recommendedDishTitle: String?=null,
)
