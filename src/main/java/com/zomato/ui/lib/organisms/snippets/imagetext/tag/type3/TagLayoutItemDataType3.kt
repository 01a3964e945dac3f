/*
 * Holds the data for one tag-layout snippet: a title, subtitle, image, right-side button, a list
 * of tags and a background colour, read by Gson from the keys named in the annotations.
 * ZTagLayout3 binds it in setData. The grid span it takes is delegated through getItemSpan.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

/**
 * Every property defaults to null, so a payload missing any key still constructs. ZTagLayout3 uses
 * a teal 050 fallback when bgColorData is null and hides the tag row when items is null.
 */
data class TagLayoutItemDataType3(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitleData: TextData? = null,
    @Expose
    @SerializedName("image")
    override val imageData: ImageData? = null,
    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData? = null,
    @Expose
    @SerializedName("items")
    val items: List<TagData>? = null,
    @Expose
    @SerializedName("bg_color")
    var bgColorData: ColorData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : BaseSnippetData(), UniversalRvData, SnippetMarker, TitleProvider, ImageHolder, SpanLayoutAware {
    /**
     * No span logic lives here; the result is whatever r0.o1 returns for this item and i.
     */
    override fun getItemSpan(i: Int): Int {
        return r0.o1(this, i)
    }
}
