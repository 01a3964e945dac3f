/*
 * Holds the content of a snippet with an image, a title, a subtitle, a background color and an
 * optional click action, filled by Gson from the JSON keys named in each @SerializedName. Every
 * property carries @Expose, so a Gson that skips unannotated fields still reads all five.
 * SnippetBeldeRiaWithImageView shows the image, title and subtitle.
 */
package com.library.tonguestun.faworderingsdk.viewrender.snippetLinkabletextwithimage

import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * As a data class, equality and copy cover all five constructor properties; bgColor is the only
 * var.
 */
data class SnippetBeldeRiaWithImageData(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,

    @SerializedName("title")
    @Expose
    override val titleData: TextData?,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData?,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData?,

    @SerializedName("bg_color")
    @Expose override var bgColor: ColorData?

) : BaseSnippetData(), ImageHolder, TitleProvider, UniversalRvData, SnippetMarker, BackgroundColorable
