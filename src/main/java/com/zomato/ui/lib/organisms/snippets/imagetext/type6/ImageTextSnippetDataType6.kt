/*
 * Holds the Gson-mapped content of a type 6 image-text snippet: an image, a title, two subtitles
 * and a click action, read under the keys image, title, subtitle1, subtitle2 and click_action. It
 * also has span layout config and background color fields that carry no serialization annotations.
 * ZImageTextSnippetType6 reads the image and text fields in setData and passes the whole object to
 * its listener on click.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

/**
 * A model for image-text snippet universal rv data type6.
 *
 */
data class ImageTextSnippetDataType6(
    @Expose
    @SerializedName("image")
    override val imageData: ImageData?,
    @Expose
    @SerializedName("title")
    override val titleData: TextData?,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData?,
    @Expose
    @SerializedName("subtitle1")
    val subtitleData: TextData?,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?
) : InteractiveBaseSnippetData(),
    UniversalRvData,
    ImageHolder,
    TitleProvider,
    SnippetMarker,
    BackgroundColorable,
    SpanLayoutAware {
    /**
     * Returns whatever r0.o1 gives for this object and spanCount, with no adjustment here.
     */
    override fun getItemSpan(spanCount: Int): Int {
        return r0.o1(this, spanCount)
    }
}
