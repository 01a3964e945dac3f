/*
 * Carries one item's header, title, two subtitles, button, notice and id, as read by Gson and
 * usable as a recycler-view row.
 */
package com.zomato.ui.lib.organisms.snippets.lanromex.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Property names do not match the JSON keys one to one: "subtitle" fills subtitle1, "subtitle1"
 * fills subtitle2, and "type" fills id. So id holds whatever value is sent under "type".
 */
data class LanroMexSnippetType2ItemData(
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
