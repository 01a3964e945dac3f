/*
 * Wraps a nullable action card as UniversalRvData, with a mutable identifier that defaults to
 * empty and an optional position.
 */
package com.application.zomato.newRestaurant.models.models_v14.actionCardsData

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ActionCardItemRendererData(
    val actionCardData: BaseActionCardData?,
    var itemTypeIdentifier: String = "",
    val viewPosition: Int?
) : UniversalRvData
