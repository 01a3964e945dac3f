/*
 * Wraps one optional RHScoreItemData as a UniversalRvData list item that is also tagged as a
 * SnippetMarker.
 */
package com.application.zomato.review.display.data

import app.snippet.support.SnippetMarker
import com.application.zomato.review.display.model.RHScoreItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class RHScoreItemRendererData(val rhScoreItemData: RHScoreItemData? = null) :
    UniversalRvData, SnippetMarker
