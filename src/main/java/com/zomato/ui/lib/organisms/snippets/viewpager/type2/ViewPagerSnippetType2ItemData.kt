/*
 * Describes one item in a type 2 view pager snippet, read by Gson: header, title, three subtitles,
 * a button, a notice and an id.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * JSON keys run one behind the names: "subtitle" fills subtitle1, "subtitle1" fills subtitle2,
 * "subtitle2" fills subtitle3, and "type" fills id.
 */
data class ViewPagerSnippetType2ItemData(
    @SerializedName("header")
    @Expose
    val header: TextData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle1: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle2: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle3: TextData? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("type")
    @Expose
    val id: String? = null,
    @SerializedName("notice")
    @Expose
    val notice: TextData? = null
) : UniversalRvData, Serializable
