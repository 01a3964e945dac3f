/*
 * Holds the Gson-parsed fields of a snippet with a title, main and left images, two subtitles, a
 * click action, a background colour, an id and a should_show_cross flag. It overrides titleData,
 * imageData, clickAction, bgColor and spanLayoutConfig from its supertypes.
 */
package com.library.zomato.ordering.crystalrevolution.snippets.type33

import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

/**
 * isClosedByUser and spanLayoutConfig carry no Gson annotations. isClosedByUser defaults to false,
 * while spanLayoutConfig has no default and must be passed, though it may be null. shouldShowCross
 * is an Int, not a Boolean.
 */
data class CrystalSnippetDataType33(
    @Expose
    @SerializedName("title")
    override val titleData: TextData?,

    @Expose
    @SerializedName("image")
    override val imageData: ImageData?,

    @Expose
    @SerializedName("left_image")
    val leftImageData: ImageData?,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData?,

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData?,

    @Expose
    @SerializedName("subtitle1")
    val subtitleData: TextData?,

    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData?,

    @Expose
    @SerializedName("id")
    val id: String?,

    @Expose
    @SerializedName("should_show_cross")
    val shouldShowCross: Int?,

    var isClosedByUser: Boolean = false,

    override var spanLayoutConfig: SpanLayoutConfig?

) : InteractiveBaseSnippetData(),
    UniversalRvData,
    ImageHolder,
    TitleProvider,
    BackgroundColorable,
    SnippetMarker,
    SpanLayoutAware {
    /**
     * The span is whatever r0.o1 returns for this item and the given totalSpans.
     */
    override fun getItemSpan(totalSpans: Int): Int = r0.o1(this, totalSpans)
}
