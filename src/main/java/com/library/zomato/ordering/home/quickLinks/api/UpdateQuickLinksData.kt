/*
 * Gson maps this to JSON with keys section_id and item_ids, and neither property is nullable.
 */
package com.library.zomato.ordering.home.quickLinks.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateQuickLinksData(
    @Expose
    @SerializedName("section_id")
    val sectionId: String,

    @Expose
    @SerializedName("item_ids")
    val itemsId: List<String>)
