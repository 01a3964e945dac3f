/*
 * Holds the data for one image-text type 45 snippet: a title, two subtitles, an icon and a click
 * action read from the JSON keys shown, plus a span layout config and a background color. Its
 * interfaces let list and snippet code treat it like other snippets, and ZImageTextSnippetType45
 * reads its text and icon fields when it binds.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type45

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import d.k.d.j.e.k.r0

/**
 * Only the first five properties carry Gson key and expose annotations; spanLayoutConfig and
 * bgColor have neither and are set only through the constructor or their setters.
 */
class ImageTextSnippetDataType45(

    @SerializedName("title")
    @Expose override var titleData: TextData?,

    @SerializedName("subtitle1")
    @Expose var subtitleData: TextData?,

    @SerializedName("subtitle2")
    @Expose var secondarySubtitleData: TextData?,

    @SerializedName("icon")
    @Expose var iconData: IconData?,

    @SerializedName("click_action")
    @Expose override val clickAction: ActionItemData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?

) : InteractiveBaseSnippetData(), UniversalRvData, SnippetMarker, BackgroundColorable, SpanLayoutAware, TitleProvider {

    /**
     * The span is not computed here; it is delegated to r0.o1 with this snippet and the grid's
     * spanCount.
     */
    override fun getItemSpan(spanCount: Int): Int = r0.o1(this, spanCount)
}
