/*
 * Holds the content of one image-and-text snippet. Gson fills the image, title, subtitle1 and
 * click_action fields, while extraData, spanLayoutConfig and bgColor carry no Gson annotations and
 * are set from code. The interfaces let shared snippet and list code read the image, title, span
 * layout and background through common contracts.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type4

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.ContentMarker
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all seven constructor properties, the mutable
 * spanLayoutConfig and bgColor included. extraData is the only one with a default, so callers must
 * always pass spanLayoutConfig and bgColor.
 */
data class ImageTextSnippetDataType4(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData?,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,
    var extraData: ContentMarker? = null,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?
) : InteractiveBaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider,
    SnippetMarker, BackgroundColorable, SpanLayoutAware
