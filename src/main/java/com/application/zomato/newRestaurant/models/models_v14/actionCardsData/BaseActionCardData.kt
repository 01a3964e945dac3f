/*
 * Holds everything one action card shows in a restaurant section: title and subtitle text,
 * background colour, images, an icon, tags, an item count, a click action and an
 * AdditionalActionCard for extra data. The class extends BaseRestaurantSectionItemData, so it can
 * sit among the other section items.
 */
package com.application.zomato.newRestaurant.models.models_v14.actionCardsData

import app.restaurant.help.cards.AdditionalActionCard
import com.google.gson.annotations.JsonAdapter
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

/**
 * Gson passes every read of this class to ActionCardDataDeseralizer instead of filling fields by
 * reflection. Defaults such as itemCount = 0 apply only when that adapter leaves those arguments
 * out.
 */
@JsonAdapter(ActionCardDataDeseralizer :: class)
data class BaseActionCardData(
        val title : TextData?,
        val subtitle : TextData?,
        val bgColor : ColorData?,
        val tag : TagData? = null,
        var itemCount : Int? = 0,
        val additionalData : AdditionalActionCard?,
        val topImage : ImageData?,
        val rightIcon : IconData?,
        var bottomTags : List<TagData>? = null,
        var clickAction : ActionItemData? = null): BaseRestaurantSectionItemData()
