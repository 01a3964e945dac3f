/*
 * Turns one snippet JSON object into a RestaurantSnippetResponseDataWrapper in two steps. It first
 * reads the layout config, then uses the layout's snippetType to pick the class or list type for
 * the payload. The payload comes from the member whose key equals that snippetType, so the layout
 * and the data must use the same name. Both parts are parsed with the shared GsonProvider.gson
 * instance.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.shared.commons.json.GsonProvider
import app.restaurant.actions2.ImageTextType10ListTypeToken
import app.restaurant.actions2.ImageTextType13ListTypeToken
import app.restaurant.actions2.ImageTextType1ListTypeToken
import app.restaurant.actions2.ImageTextType22ListTypeToken
import app.restaurant.actions2.ImageTextType2ListType
import app.restaurant.actions2.ImageTextType3ListType
import app.restaurant.actions2.ImageTextType42ListTypeToken
import app.restaurant.actions2.ImageTextType4ListType
import app.restaurant.actions2.ImageTextType5ListType
import app.restaurant.actions2.ImageTextType6ListType
import app.restaurant.actions2.ImageTextType7ListType
import app.restaurant.actions2.ImageTextType8ListType
import app.restaurant.actions2.ImageTextType9ListType
import app.restaurant.actions2.V2ImageTextType10ListTypeToken
import app.restaurant.actions2.V2ImageTextType1ListTypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

class SnippetJsonDeserializerRes : JsonDeserializer<Any?> {

    /**
     * The result is always a new wrapper and never null, even when no payload type matches; in
     * that case only the layout is filled.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        // asJsonObject throws if the element is not a JSON object, so an array or a primitive
        // fails here instead of producing a wrapper.
        val requiredElement = json.asJsonObject
        val layoutJsonElement = requiredElement?.get(RestaurantSnippetResponseDataWrapper.LAYOUT_DATA_KEY)
        // A missing layout_config gives a null layoutData, which makes type null below and leaves
        // the payload null.
        val layoutData = GsonProvider.gson.fromJson(layoutJsonElement, LayoutData::class.java)
        val snippetElem = json.asJsonObject
        var selectedSnippetData: Any? = null
        // snippetType is lowercased with Locale.ROOT before matching, so Image_Text_Snippet_Type_2
        // selects ImageTextType2ListType().type. Both rest_card_type_1 and rest_card_type_2 map to
        // SimpleRestaurantCardType1.
        var type: Type? = when (layoutData?.snippetType?.toLowerCase(Locale.ROOT)) {
            "text_snippet_type_1" -> TextSnippetType1Data::class.java
            "tag_layout_type_3" -> TagLayoutItemDataType3::class.java
            "image_text_snippet_type_1" -> ImageTextType1ListTypeToken().type
            "image_text_snippet_type_2" -> ImageTextType2ListType().type
            "image_text_snippet_type_3" -> ImageTextType3ListType().type
            "image_text_snippet_type_4" -> ImageTextType4ListType().type
            "image_text_snippet_type_5" -> ImageTextType5ListType().type
            "image_text_snippet_type_6" -> ImageTextType6ListType().type
            "image_text_snippet_type_7" -> ImageTextType7ListType().type
            "image_text_snippet_type_8" -> ImageTextType8ListType().type
            "image_text_snippet_type_9" -> ImageTextType9ListType().type
            "image_text_snippet_type_10" -> ImageTextType10ListTypeToken().type
            "image_text_snippet_type_13" -> ImageTextType13ListTypeToken().type
            "image_text_snippet_type_22" -> ImageTextType22ListTypeToken().type
            "image_text_snippet_type_42" -> ImageTextType42ListTypeToken().type
            "v2_image_text_snippet_type_1" -> V2ImageTextType1ListTypeToken().type
            "v2_image_text_snippet_type_10" -> V2ImageTextType10ListTypeToken().type
            "rest_card_type_1","rest_card_type_2" -> SimpleRestaurantCardType1::class.java
            else -> null
        }
        type?.let {
            // The lookup key is the original snippetType, not the lowercased one: a layout typed
            // Image_Text_Snippet_Type_2 reads the member with exactly that name, and an absent
            // member leaves the data null.
            selectedSnippetData = GsonProvider.gson.fromJson(snippetElem?.get(layoutData?.snippetType), type)
        }
        return RestaurantSnippetResponseDataWrapper(layoutData, selectedSnippetData)
    }
}
