/*
 * Gson model of one section with an optional id, a title and an edit-state title, selection
 * bounds, a subtitle and a list of ImageTextSnippetDataType1 items.
 */
package com.library.zomato.ordering.home.quickLinks.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1

/**
 * Nothing here ties minSelection and maxSelection to each other or to the size of items, and every
 * field defaults to null.
 */
data class QuickLinksItemsData(
    @Expose
    @SerializedName("id")
    val id: String?= null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("edit_state_title")
    val editStateTitle: TextData? = null,

    @Expose
    @SerializedName("min_selection")
    val minSelection: Int? = null,

    @Expose
    @SerializedName("max_selection")
    val maxSelection: Int? = null,

    @Expose
    @SerializedName("subtitle1")
    val subtitle1: TextData? = null,

    @Expose
    @SerializedName("items")
    val items: List<ImageTextSnippetDataType1>? = null
)
