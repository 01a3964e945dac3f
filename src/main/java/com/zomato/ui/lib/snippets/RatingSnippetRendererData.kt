/*
 * Carries the rating snippet items that Gson reads from the rating_snippets key, typed as
 * UniversalRvData.
 */
package com.zomato.ui.lib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class RatingSnippetRendererData(
    @SerializedName("rating_snippets")
    @Expose
    val ratingData: List<RatingSnippetItemData>? = null
) : UniversalRvData
