/*
 * Holds the JSON-mapped fields of a type 35 snippet: a title, an image, a click action, and
 * background, border and corner styling. These are exposed through the title, image and background
 * interfaces so shared list code can read them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type35

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.CornerType
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ImageTextSnippetDataType35(
    @Expose
    @SerializedName("title")
    override val titleData: TextData?,

    @Expose
    @SerializedName("image")
    override val imageData: ImageData,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData?,

    @Expose
    @SerializedName("bg_color")
    val snippetBg: ColorData?,

    @Expose
    @SerializedName("border_color")
    var borderColor: ColorData?,

    @Expose
    @SerializedName("bg_corner_radius")
    var cornerRadius: Float?,

    @Expose
    @SerializedName("bg_corner_type")
    var cornerType: CornerType = CornerType.NONE,

    override var spanLayoutConfig: SpanLayoutConfig?,

    override var bgColor: ColorData?

) : BaseSnippetData(), BackgroundColorable, SnippetMarker, SpanLayoutAware, ImageHolder, TitleProvider, UniversalRvData
