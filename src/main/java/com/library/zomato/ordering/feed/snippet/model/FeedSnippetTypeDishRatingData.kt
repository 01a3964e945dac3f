/*
 * Pairs a non-null dish name text with a numeric rating as a recycler-view item.
 */
package com.library.zomato.ordering.feed.snippet.model

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class FeedSnippetTypeDishRatingData(
    val dishName: TextData,
    val rating: Double
) : UniversalRvData
