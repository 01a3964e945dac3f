/*
 * Gson-mapped data for a restaurant card, where @SerializedName ties each property to a JSON key;
 * for example, image is read from "top_image". The class implements the vertical subtitle and
 * click action provider interfaces through its overridden properties.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.vtype2

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.action.listener.ClickActionProvider
import app.cytelix.data.VerticalSubtitlesProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * verticalSubtitles and clickAction have no defaults, so Kotlin callers must pass them. Because
 * the class has no no-argument constructor, Gson builds instances without running it, so keys
 * missing from the JSON leave those properties null.
 */
data class V2RestaurantCardDataType2(
    @SerializedName("top_image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippets: List<RatingSnippetItemData>? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>?,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?
): BaseSnippetData(), VerticalSubtitlesProvider, ClickActionProvider, UniversalRvData
