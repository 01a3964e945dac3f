/*
 * Gson model for one tab of a type2 view pager snippet. It holds the tab's item list, its title
 * and tag, an identifier, and which item is selected by default.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData

import java.io.Serializable

/**
 * The JSON key "identifier" maps to id and "default_item" maps to defaultItemId. Every field is
 * nullable and defaults to null.
 */
data class ViewPagerSnippetType2TabData(
    @SerializedName("items")
    @Expose
    val items: List<ViewPagerSnippetType2ItemData>? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("tag")
    @Expose
    val tag: TagData? = null,
    @SerializedName("identifier")
    @Expose
    val id: String? = null,
    @SerializedName("default_item")
    @Expose
    val defaultItemId: String? = null) : Serializable
