/*
 * Holds one type-31 image-and-text snippet that Gson parses from JSON, and that
 * ZImageTextSnippetType31 both displays and returns to its click listener. Besides the type-30
 * fields, it has a click action, an image overlay flag and a span layout config, and it gives its
 * grid span through SpanLayoutAware.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type31

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import d.k.d.j.e.k.o1
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The view treats a null isImageOverlayRequired as true and hides the overlay only for an explicit
 * false. spanLayoutConfig has no JSON key and no default, so code that builds this class directly
 * must pass it.
 */
data class ImageTextSnippetDataType31 (
        @SerializedName("image")
        @Expose
        override val imageData: ImageData?,
        @SerializedName("click_action")
        @Expose
        val actionitemData: ActionItemData?,
        @SerializedName("bg_color")
        @Expose
        override var bgColor: ColorData?,
        @SerializedName("subtitle1")
        @Expose
        val subtitleData: TextData?,
        @SerializedName("title")
        @Expose
        override var titleData: TextData?,
        @SerializedName("button")
        @Expose
        val buttonData: ButtonData?,
        @SerializedName("is_image_overlay_required")
        @Expose
        var isImageOverlayRequired: Boolean? = true,
        override var spanLayoutConfig: SpanLayoutConfig?)
    : BaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider, SnippetMarker, BackgroundColorable, SpanLayoutAware {

    /**
     * The span depends only on the screen width passed in. Neither the snippet's fields nor
     * spanLayoutConfig are used here.
     */
    override fun getItemSpan(screenWidth: Int): Int = o1(screenWidth)

}
