/*
 * Turns one snippet JSON object into a CrystalSnippetItemsData that holds its type, layout config,
 * snippet config, id and a parsed payload. deserialize reads the four top-level fields, picks a
 * snippet type string, and hands it to resolveSnippetData. That method asks getSnippetType for the
 * matching Java Type and parses the child element stored under that same string as its key. The
 * class keeps no state between calls; all nested parsing goes through the shared
 * GsonProvider.gson, and when that is null every field and the payload come out null. Callers get
 * the payload as Any and must cast it by snippet type.
 */
package com.library.zomato.ordering.crystalrevolution.util

import com.shared.commons.json.GsonProvider
import app.rv.data.ErrorResponseData
import app.rv.data.SectionHeaderData as SectionHeaderData2
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.crystalrevolution.data.CrystalSnippetItemsData
import com.library.zomato.ordering.crystalrevolution.data.EmptySnippetData
import com.library.zomato.ordering.crystalrevolution.data.snippets.dishrating.DishRatingSnippetData
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.CrystalGoldSuperShareData
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.GoldSnippetDataType1
import com.library.zomato.ordering.crystalrevolution.data.snippets.resrating.RestaurantRatingSnippetData
import com.library.zomato.ordering.crystalrevolution.data.snippets.riderrating.RiderRatingSnippetData
import com.library.zomato.ordering.crystalrevolution.data.snippets.ridertip.RiderTipSnippetData
import com.library.zomato.ordering.crystalrevolution.snippets.type1.CrystalSnippetDataType1
import com.library.zomato.ordering.crystalrevolution.snippets.type3.CrystalSnippetDataType3
import com.library.zomato.ordering.crystalrevolution.snippets.type4.CrystalSnippetDataType4
import com.library.zomato.ordering.crystalrevolution.snippets.type5.CrystalSnippetDataType5
import com.library.zomato.ordering.crystalrevolution.snippets.type6.CrystalSnippetDataType6
import com.library.zomato.ordering.crystalrevolution.snippets.type33.CrystalSnippetDataType33
import com.library.zomato.ordering.menucart.models.CartDeliveryInstructionData
import com.library.zomato.ordering.menucart.models.ChooseOneSnippetType1Data
import com.library.zomato.ordering.order.address.v2.models.LocationAudioData
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType3
import com.zomato.ui.lib.snippets.SnippetConfig
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType2Data
import java.lang.reflect.Type
import java.util.Locale

/**
 * Implements Gson's JsonDeserializer for Any, but deserialize ignores the requested type and
 * returns a CrystalSnippetItemsData or throws. It has no fields, so one instance can serve any
 * number of calls.
 */
class CrystalJsonDeserializer : JsonDeserializer<Any> {
    /**
     * The same string both chooses the payload class and names the key read from jsonObject. For
     * example, "image_text_snippet_type_3" reads jsonObject["image_text_snippet_type_3"] as a
     * SnippetItemListResponse<ImageTextSnippetDataType3>. Class matching ignores case, but the key
     * lookup does not, so "Image_Text_Snippet_Type_3" finds the class yet reads only a key spelled
     * exactly that way. It is public, so it can be called directly with any object and type
     * string.
     */
    fun resolveSnippetData(jsonObject: JsonObject?, snippetType: String?): Any? {
        // A null result here means the type is unknown or null. In that case the child element is
        // never parsed, and the method returns null.
        val snippetTypeInternal = getSnippetType(snippetType)
        return if (snippetTypeInternal != null) {
            // When the key is missing, get returns null, and Gson's fromJson returns null for a
            // null JsonElement rather than throwing. A child whose shape does not fit the chosen
            // class makes Gson throw, and that exception ends the whole deserialize call.
            GsonProvider.gson?.fromJson<Any>(jsonObject?.get(snippetType), snippetTypeInternal)
        } else null
    }

    /**
     * Plain classes use ::class.java. Generic wrappers need an anonymous TypeToken subclass,
     * because a raw SnippetItemListResponse class would drop the element type and Gson could not
     * build the items as ImageTextSnippetDataTypeN. Several keys can share one class:
     * rest_card_type_1, rest_card_type_2 and restaurant_card all give SimpleRestaurantCardType1.
     * image_text_snippet_type_20 is not wrapped in SnippetItemListResponse, so its payload is a
     * single object rather than an item list. image_text_snippet_type_33 maps to
     * CrystalSnippetDataType33. New keys must be written in lowercase, or the lowercased input
     * will never match them.
     */
    private fun getSnippetType(snippetType: String?): Type? {
        // Matching is case-insensitive: "Crystal_Snippet_Type_1" resolves like
        // "crystal_snippet_type_1". Lowercasing uses the fixed root locale, not the device's
        // default one, so letters such as "I" map the same in every locale. A null or unknown type
        // falls to the else branch and yields null, so unknown snippets pass through with no data
        // instead of failing the whole response.
        return when (snippetType?.toLowerCase(Locale.ROOT)) {
            "action_snippet_type_1" -> ActionSnippetType1Data::class.java
            "action_snippet_type_2" -> ActionSnippetType2Data::class.java
            "action_snippet_type_3" -> ActionSnippetType3Data::class.java
            "error_card_type_1" -> ErrorResponseData::class.java
            "purchase_widget_snippet_1" -> object : TypeToken<GoldSnippetDataType1>() {}.type
            "choose_one_snippet_type_1" -> object: TypeToken<ChooseOneSnippetType1Data>() {}.type
            "rest_card_type_1" -> SimpleRestaurantCardType1::class.java
            "rest_card_type_2" -> SimpleRestaurantCardType1::class.java
            "restaurant_card" -> SimpleRestaurantCardType1::class.java
            "section_header_type_1" -> SectionHeaderData2::class.java
            "crystal_snippet_type_1" -> object : TypeToken<CrystalSnippetDataType1>() {}.type
            "crystal_snippet_type_2" -> object : TypeToken<CrystalSnippetDataType2>() {}.type
            "crystal_snippet_type_3" -> object : TypeToken<CrystalSnippetDataType3>() {}.type
            "crystal_snippet_type_4" -> object : TypeToken<CrystalSnippetDataType4>() {}.type
            "crystal_snippet_type_5" -> object : TypeToken<CrystalSnippetDataType5>() {}.type
            "crystal_snippet_type_6" -> object : TypeToken<CrystalSnippetDataType6>() {}.type
            "text_snippet_type_1" -> TextSnippetType1Data::class.java
            "text_snippet_type_2" -> TextSnippetType2Data::class.java

            "image_text_snippet_type_1" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType1>>() {}.type
            "image_text_snippet_type_2" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType2>>() {}.type
            "image_text_snippet_type_3" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType3>>() {}.type
            "image_text_snippet_type_4" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType4>>() {}.type
            "image_text_snippet_type_5" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType5>>() {}.type
            "image_text_snippet_type_6" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType6>>() {}.type
            "image_text_snippet_type_7" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType7>>() {}.type
            "image_text_snippet_type_8" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType8>>() {}.type
            "image_text_snippet_type_9" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType9>>() {}.type
            "image_text_snippet_type_10" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType10>>() {}.type
            "image_text_snippet_type_11" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType11>>() {}.type
            "image_text_snippet_type_12" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType12>>() {}.type
            "image_text_snippet_type_13" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType13>>() {}.type
            "image_text_snippet_type_15" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType15>>() {}.type
            "image_text_snippet_type_16" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType16>>() {}.type
            "image_text_snippet_type_17" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType17>>() {}.type
            "image_text_snippet_type_18" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType18>>() {}.type
            "image_text_snippet_type_19" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType19>>() {}.type
            "image_text_snippet_type_20" -> object : TypeToken<ImageTextSnippetDataType20>() {}.type
            "image_text_snippet_type_21" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType21>>() {}.type
            "image_text_snippet_type_22" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType22>>() {}.type
            "image_text_snippet_type_23" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType23>>() {}.type
            "image_text_snippet_type_24" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType24>>() {}.type
            "image_text_snippet_type_25" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType25>>() {}.type
            "image_text_snippet_type_28" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType28>>() {}.type
            "image_text_snippet_type_29" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType29>>() {}.type
            "image_text_snippet_type_30" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType30>>() {}.type
            "image_text_snippet_type_31" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType31>>() {}.type
            "image_text_snippet_type_32" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType32>>() {}.type
            "image_text_snippet_type_33" -> object : TypeToken<SnippetItemListResponse<CrystalSnippetDataType33>>() {}.type
            "image_text_snippet_type_35" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType35>>() {}.type
            "image_text_snippet_type_37" -> object : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType37>>() {}.type

            "video_text_snippet_type_2" -> object : TypeToken<VideoTextSnippetDataType2>() {}.type
            "video_text_snippet_type_3" -> object : TypeToken<VideoTextSnippetDataType3>() {}.type

            "rider_tip_snippet" -> object : TypeToken<RiderTipSnippetData>() {}.type
            "empty_snippet" -> object : TypeToken<EmptySnippetData>() {}.type
            "rider_rating_snippet" -> object : TypeToken<RiderRatingSnippetData>() {}.type
            "dish_rating_snippet" -> object : TypeToken<DishRatingSnippetData>() {}.type
            "res_rating_snippet" -> object : TypeToken<RestaurantRatingSnippetData>() {}.type
            "super_power_share" -> object : TypeToken<CrystalGoldSuperShareData>() {}.type

            "form_field_snippet_type_1" -> object: TypeToken<SnippetItemListResponse<FormField>>() {}.type
            "audio_instruction" -> object: TypeToken<LocationAudioData>() {}.type

            "instruction_snippet_type_1" -> object: TypeToken<CartDeliveryInstructionData>() {}.type


            else -> null
        }
    }

    /**
     * typeOfT and context are not used. Every nested value is parsed with GsonProvider.gson
     * instead of the passed context, so only the adapters registered on that instance apply here.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {

        // Gson's asJsonObject throws IllegalStateException when the element is an array, primitive
        // or JsonNull. Any entry that is not an object therefore fails the parse instead of
        // producing an empty item.
        val jsonObject = json.asJsonObject
        // A missing "type" key gives null here, because fromJson returns null for a null element.
        // The item is still built, just without a top-level type.
        val snippetType = GsonProvider.gson?.fromJson(jsonObject?.get("type"), String::class.java)
        // The snippet type inside this LayoutData decides which branch below runs. A missing
        // layout_config leaves it null and sends control to the fallback branch.
        val layoutConfig = GsonProvider.gson?.fromJson(jsonObject?.get("layout_config"), LayoutData::class.java)
        // The id is read as a String and passed through unchanged. It plays no part in choosing
        // the payload.
        val id: String? = GsonProvider.gson?.fromJson(jsonObject?.get("id"), String::class.java)
        // snippet_config is parsed and copied onto the result as is. Nothing in this class looks
        // inside it.
        val snippetConfig: SnippetConfig? = GsonProvider.gson?.fromJson(jsonObject?.get("snippet_config"), SnippetConfig::class.java)
        // The layout's snippet type takes precedence over the top-level "type" when it is present
        // and non-empty. Both the payload class and the payload key then come from layout_config,
        // while type on the result still keeps the top-level value. An empty string in
        // layout_config counts as absent.
        return if (layoutConfig != null && layoutConfig.snippetType?.isNotEmpty() == true) {
            // Example: top-level type "crystal_snippet_type_1" with a layout snippet type of
            // "image_text_snippet_type_3". The payload then comes from the
            // "image_text_snippet_type_3" key as an image-text item list, while the result's type
            // stays "crystal_snippet_type_1".
            val layoutSnippetType = layoutConfig.snippetType
            // json.asJsonObject returns the same object already held in jsonObject, so the payload
            // is read from the same top-level object as the other fields.
            CrystalSnippetItemsData(
                type = snippetType,
                layoutConfig = layoutConfig,
                snippetConfig = snippetConfig,
                id = id,
                snippetData = resolveSnippetData(json.asJsonObject, layoutSnippetType)
            )
        } else {
            // This branch covers a missing layout_config, a null layout snippet type and an empty
            // one. If the top-level type is also null or unknown, snippetData is null, but the
            // item is still returned with whatever type, layoutConfig, snippetConfig and id were
            // read.
            CrystalSnippetItemsData(
                type = snippetType,
                layoutConfig = layoutConfig,
                snippetConfig = snippetConfig,
                id = id,
                snippetData = resolveSnippetData(json.asJsonObject, snippetType)
            )
        }
    }
}
