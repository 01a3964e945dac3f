/*
 * Wraps an optional list of action card items as one list row that is also a SnippetMarker.
 */
package com.application.zomato.newRestaurant.models.models_v14.actionCardsData

import app.snippet.support.SnippetMarker
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class CardStackItemsRendererData(val cardItems: List<ActionCardItemRendererData>? = null) : UniversalRvData,
    SnippetMarker
