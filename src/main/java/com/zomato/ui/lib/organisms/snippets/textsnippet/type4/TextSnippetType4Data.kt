/*
 * Holds the JSON-mapped content of a type 4 text snippet: title, subtitle, click action and
 * background colour, each under its Gson field name. TextSnippetType4 reads only the title,
 * subtitle and bgColor.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import app.snippet.support.LayoutMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * bgSnippetColor has no Gson annotation and no default value, so code that builds this class
 * directly must pass it.
 */
@Suppress("unused")
data class TextSnippetType4Data(
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("subtitle") @Expose val subtitleData: TextData?,
    @SerializedName("click_action") @Expose val actionItemData: ActionItemData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData?,
    val bgSnippetColor: ColorData?
) : UniversalRvData, LayoutMarker, TitleProvider, BackgroundColorable
