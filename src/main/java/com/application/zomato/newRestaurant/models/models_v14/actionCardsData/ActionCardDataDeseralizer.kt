/*
 * Turns an action-card JSON object into a BaseActionCardData. deserialize reads the shared display
 * fields one by one through JsonUtils.gson. It then reads the type inside the nested data object
 * to choose which AdditionalActionCard subtype the data object is parsed into. The outer type
 * string is copied onto the result last, after construction.
 */
package com.application.zomato.newRestaurant.models.models_v14.actionCardsData

import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.restaurant.help.cards.AdditionalActionCard
import app.restaurant.help.cards.AdditionalActionCardDataType
import app.restaurant.help.cards.GoldAdditionalActionCardDataType
import app.restaurant.help.cards.ZPayAdditionalActionCardDataType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.Locale

/**
 * Declared for Any so it can be registered for any target type, yet every call returns a
 * BaseActionCardData.
 */
class ActionCardDataDeseralizer : JsonDeserializer<Any> {

    companion object {}

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): Any {


        // asJsonObject throws when the element is not a JSON object, so non-object input fails
        // here before any field is read.
        val jObj = json.asJsonObject
        val itemType: JsonElement? = jObj?.get("type")
        // Gson's fromJson returns null for a null element, so each display field is null when its
        // key is absent.
        val title = JsonUtils.gson.fromJson(jObj?.get("title"), TextData::class.java)
        val subTitle = JsonUtils.gson.fromJson(jObj?.get("subtitle"), TextData::class.java)
        val bgColor = JsonUtils.gson.fromJson(jObj?.get("bg_color"), ColorData::class.java)
        val tag = JsonUtils.gson.fromJson(jObj?.get("tag"), TagData::class.java)
        val topImage = JsonUtils.gson.fromJson(jObj?.get("top_image"), ImageData::class.java)
        val rightIcon = JsonUtils.gson.fromJson(jObj?.get("right_icon"), IconData::class.java)
        // Parsed as an array and then wrapped as a List; stays null when bottom_tags is absent.
        val bottomTags = JsonUtils.gson.fromJson(jObj?.get("bottom_tags"), Array<TagData>::class.java)?.asList()
        val clickAction = JsonUtils.gson.fromJson(jObj?.get("click_action"), ActionItemData::class.java)


        // Null when data or its type is missing or JSON null; for example {"data":{"type":"x"}}
        // yields "x".
        val dataType = json.asJsonObject?.get("data")?.takeIf { !it.isJsonNull }?.asJsonObject
            ?.get("type")?.takeIf { !it.isJsonNull }?.asString

        var additionalCardData: AdditionalActionCard? =  null

        // Without a nested type no subtype is parsed, and additionalCardData stays null.
        if (dataType != null) {
            // The value is upper-cased in the default locale before matching. Anything other than
            // the gold and zpay constants falls back to the generic AdditionalActionCardDataType.
            val typeToken: Type? = when (dataType.uppercase(Locale.getDefault())) {
                BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TSB_GOLD.type -> GoldAdditionalActionCardDataType().type
                BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TSB_ZPAY.type -> ZPayAdditionalActionCardDataType().type
                else -> AdditionalActionCardDataType().type
            }

            // The whole data object, not just its type, is parsed with the chosen token.
            typeToken?.let { token  ->
                additionalCardData = JsonUtils.gson.fromJson(
                    json.asJsonObject?.get("data"),
                    token
                )
            }
        }



        // Every parsed piece goes into the same BaseActionCardData class whatever the card type
        // is.
        return BaseActionCardData(
            title = title,
            subtitle = subTitle,
            bgColor = bgColor,
            tag = tag,
            additionalData = additionalCardData,
            topImage = topImage,
            rightIcon = rightIcon,
            bottomTags = bottomTags,
            clickAction = clickAction
        ).also {
            // A missing type key gives null here; a present key is read with asString.
            it.type = if (itemType != null) itemType.asString else null
        }
    }


}
