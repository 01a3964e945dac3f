/*
 * Holds the content for one image-text snippet: an image, a title, a subtitle, an optional tag and
 * a click action. It also holds a layout span and a background color, and it exposes all of these
 * through the parent class and the interfaces it implements.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type25

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ImageTextSnippetDataType25(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData?,
    @SerializedName("tag")
    @Expose
    val tagData : TagData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?
) : InteractiveBaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider, SnippetMarker,
    BackgroundColorable, SpanLayoutAware
