/*
 * Wraps one ResTabsHeaderData so it can be placed as a universal list item.
 */
package com.application.zomato.newRestaurant.models

import app.snippet.support.SnippetMarker
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ResTabsHeaderRendererData(
    val resTabsHeaderData: ResTabsHeaderData,
) : UniversalRvData, SnippetMarker
