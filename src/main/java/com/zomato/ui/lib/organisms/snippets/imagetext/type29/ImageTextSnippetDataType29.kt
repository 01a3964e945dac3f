/*
 * Holds the Gson-mapped content for the type 29 image-text snippet: two images, a title, three
 * subtitles, rating data, top and bottom tags, and a click action. It also carries
 * spanLayoutConfig and bgColor, which have no JSON key annotations and are vars that can be
 * assigned after parsing. getItemSpan passes the item and a position to r0.o1.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type29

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
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

/**
 * The JSON key "rating" fills tagData and "tag" fills topTag. ratingItemData comes from
 * "rating_snippets" and is the only parameter with a default value.
 */
class ImageTextSnippetDataType29(
        @SerializedName("image")
        @Expose
        override val imageData: ImageData?,

        @SerializedName("left_image")
        @Expose
        val leftImageData: ImageData?,

        @SerializedName("click_action")
        @Expose
        override val clickAction: ActionItemData?,

        @SerializedName("subtitle1")
        @Expose
        val subtitleData: TextData?,

        @SerializedName("subtitle2")
        @Expose
        val subtitle2Data: TextData?,

        @SerializedName("subtitle3")
        @Expose
        val subtitle3Data: TextData?,

        @SerializedName("title")
        @Expose
        override val titleData: TextData?,

        @SerializedName("rating")
        @Expose
        val tagData : TagData?,

        @SerializedName("rating_snippets")
        @Expose
        val ratingItemData : List<RatingSnippetItemData>? = null,

        @SerializedName("tag")
        @Expose
        val topTag: TagData?,

        @SerializedName("bottom_tag")
        @Expose
        val bottomTag: TagData?,

        override var spanLayoutConfig: SpanLayoutConfig?,
        override var bgColor: ColorData?

) : InteractiveBaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider, SnippetMarker, BackgroundColorable, SpanLayoutAware {
        /**
         * The item itself and the given position are handed to r0.o1, and its result is returned
         * unchanged.
         */
        override fun getItemSpan(position: Int) = r0.o1(this, position)
}
