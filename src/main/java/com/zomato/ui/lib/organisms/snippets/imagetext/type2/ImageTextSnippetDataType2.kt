/*
 * Gson model for a type-2 image-and-text snippet, bound on screen by ZImageTextSnippetType2. The
 * image, title, tag and click action are read from JSON under their serialized names. The span
 * layout config and background color carry no Gson annotations and are mutable, so they are set on
 * the object after it is built.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type2

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

/**
 * As a data class, equals, hashCode and copy cover all six constructor properties, including the
 * two mutable ones, so changing spanLayoutConfig or bgColor changes equality and hash.
 */
data class ImageTextSnippetDataType2(
    @Expose()
    @SerializedName("image")
    override val imageData: ImageData?,
    @Expose()
    @SerializedName("title")
    override val titleData: TextData?,
    @Expose()
    @SerializedName("tag")
    val tagData: TagData?,
    @Expose()
    @SerializedName("click_action")
    override val clickAction: ActionItemData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?
) : InteractiveBaseSnippetData(), UniversalRvData, ImageHolder,
    TitleProvider, SnippetMarker, BackgroundColorable, SpanLayoutAware {
    /**
     * The span for a grid position is computed outside this class, from both this object and the
     * position.
     */
    override fun getItemSpan(position: Int): Int = r0.o1(this, position)
}
