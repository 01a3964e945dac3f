/*
 * Describes one delivery-order row in a review list. Gson fills the annotated text, rating and
 * click-action fields from JSON. The caller supplies the background colour and span layout.
 */
package com.zomato.library.garsario.reviews.api.model

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import reviews.model.ReviewItemData

data class DeliveryOrderItemData(
    @Expose
    @SerializedName("title")
    val infoTitle: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("rating")
    val ratingSnippet: RatingSnippetItemData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    override var bgColor: ColorData?,
    override var spanLayoutConfig: SpanLayoutConfig?
) : SnippetMarker, BackgroundColorable, SpanLayoutAware, UniversalRvData, ReviewItemData {
    /**
     * The span comes from r0.o1, given this item and the position.
     */
    override fun getItemSpan(position: Int): Int {
        return r0.o1(this, position)
    }
}
