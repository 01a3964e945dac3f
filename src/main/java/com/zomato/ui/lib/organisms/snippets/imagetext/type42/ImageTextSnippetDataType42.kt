/*
 * Carries the JSON-mapped content of the type 42 image-text snippet. Gson fills each annotated
 * field from the key named in @SerializedName, and ZImageTextSnippetType42.setData reads these
 * fields to bind the image, title, subtitle, card fill and border.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type42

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
 * The view fills the card from backgroundColor (key bg_color), not from bgColor, which has no JSON
 * key. subtitleMinLines defaults to 1, and the placeholder line is shown only when it is above 1.
 */
data class ImageTextSnippetDataType42(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData?,
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData?,
    @SerializedName("bg_color")
    @Expose
    var backgroundColor: ColorData?,
    override var bgColor: ColorData?,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData,
    var subtitleMinLines: Int = 1
) : BaseSnippetData(), ImageHolder, TitleProvider, UniversalRvData, SnippetMarker, BackgroundColorable
