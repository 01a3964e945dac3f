/*
 * Holds the data for one image-text type 47 snippet: a title, an image, a click action, border and
 * background colors, an optional button and corner styling read from the JSON keys shown. It also
 * carries optional fixed view dimensions. ZImageTextSnippetType47 uses the colors, corners and
 * dimensions to style and size the card, and the image's aspect ratio to lay out the picture.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type47

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.CornerType
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import d.k.d.j.e.k.r0

/**
 * cornerType defaults to NONE; with any type other than ROUNDED the view ignores cornerRadius.
 * viewHeight and viewWidth have no Gson annotations, default to null and take effect only when
 * both are set.
 */
class ImageTextSnippetDataType47(
    @SerializedName("title")
    @Expose override var titleData: TextData?,

    @SerializedName("image")
    @Expose override var imageData: ImageData?,

    @SerializedName("click_action")
    @Expose override val clickAction: ActionItemData?,

    @SerializedName("border_color")
    @Expose var borderColor: ColorData?,

    @SerializedName("button")
    @Expose
    var buttonData: ButtonData?,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData?,

    @SerializedName("bg_corner_radius")
    @Expose
    var cornerRadius: Float?,

    @SerializedName("bg_corner_type")
    @Expose
    var cornerType: CornerType = CornerType.NONE,

    override var spanLayoutConfig: SpanLayoutConfig?,

    var viewHeight : Int? = null,
    var viewWidth: Int? = null

) : InteractiveBaseSnippetData(), UniversalRvData, SnippetMarker, BackgroundColorable, SpanLayoutAware,
    TitleProvider, ImageHolder {
    /**
     * The span is delegated to r0.o1 with this snippet and spanCount.
     */
    override fun getItemSpan(spanCount: Int): Int = r0.o1(this, spanCount)
}
