/*
 * Wraps one DeliveryOrderItemData, which may be null, as a separate list row type.
 */
package com.zomato.library.garsario.reviews.api.model

import app.snippet.support.SnippetMarker
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class DeliveryOrderItemRendererData(
    val deliveryOrderItemData: DeliveryOrderItemData? = null
) : UniversalRvData, SnippetMarker
