/*
 * Turns one snippet JSON object into a SnippetResponseData holding its layout, its typed payload
 * and its snippet config. The "layout_config" and "snippet_config" objects are parsed first, then
 * the snippet type inside the layout picks a target type: a fixed class, the type property of a
 * Token, or a type looked up by key through CacheStore.appCommunicator. The payload is then parsed
 * once into that type. All parsing goes through the Gson from CacheStore.appCommunicator, so
 * without it the layout, config and model all come back null. Unknown or missing snippet types
 * still yield a response, just with a null model.
 */
package com.zomato.ui.lib.utils

import d.b.b.a.cache.CacheStore
import app.snippet.misc.ImageTextType1Token
import app.snippet.misc.ImageTextType2Token
import app.snippet.misc.ImageTextType3Token
import app.snippet.misc.ImageTextType4Token
import app.snippet.misc.ImageTextType5Token
import app.snippet.misc.ImageTextType6Token
import app.snippet.misc.ImageTextType7Token
import app.snippet.misc.ImageTextType8Token
import app.snippet.misc.ImageTextType9Token
import app.snippet.misc.ImageTextType10Token
import app.snippet.misc.ImageTextType11Token
import app.snippet.misc.ImageTextType12Token
import app.snippet.misc.ImageTextType13Token
import app.snippet.misc.ImageTextType14Token
import app.snippet.misc.ImageTextType15Token
import app.snippet.misc.ImageTextType16Token
import app.snippet.misc.ImageTextType17Token
import app.snippet.misc.ImageTextType18Token
import app.snippet.misc.ImageTextType19Token
import app.snippet.misc.ImageTextType20Token
import app.snippet.misc.ImageTextType21Token
import app.snippet.misc.ImageTextType22Token
import app.snippet.misc.ImageTextType23Token
import app.snippet.misc.ImageTextType24Token
import app.snippet.misc.ImageTextType25Token
import app.snippet.misc.ImageTextType28Token
import app.snippet.misc.ImageTextType29Token
import app.snippet.misc.ImageTextType30Token
import app.snippet.misc.ImageTextType31Token
import app.snippet.misc.ImageTextType32Token
import app.snippet.misc.ImageTextType35Token
import app.snippet.misc.ImageTextType36Token
import app.snippet.misc.ImageTextType37Token
import app.snippet.misc.ImageTextType38Token
import app.snippet.misc.ImageTextType39Token
import app.snippet.misc.ImageTextType40Token
import app.snippet.misc.ImageTextType41Token
import app.snippet.misc.ImageTextType42Token
import app.snippet.misc.ImageTextType43Token
import app.snippet.misc.ShareType1Token
import app.snippet.misc.SavingType1Token
import app.snippet.misc.TagLayoutType1Token
import app.snippet.misc.TagLayoutType2Token
import app.snippet.misc.TextFieldDataToken
import app.snippet.misc.SnippetConfigSeparatorToken
import app.snippet.misc.VideoTextType1Token
import app.snippet.misc.VideoTextType2Token
import app.snippet.misc.VideoTextType3Token
import app.snippet.misc.ViewPagerType1Token
import app.snippet.misc.ViewPagerType2Token
import app.snippet.misc.LanroMexType2Token
import app.snippet.misc.FormType1Token
import app.snippet.misc.V2ImageTextType1Token
import app.snippet.misc.V2ImageTextType2Token
import app.snippet.misc.V2ImageTextType3Token
import app.snippet.misc.V2ImageTextType4Token
import app.snippet.misc.V2ImageTextType6Token
import app.snippet.misc.V2ImageTextType7Token
import app.snippet.misc.V2ImageTextType8Token
import app.snippet.misc.V2ImageTextType9Token
import app.snippet.misc.V2ImageTextType10Token
import app.snippet.misc.V2ImageTextType11Token
import app.snippet.misc.V2ImageTextType13Token
import app.snippet.misc.V2ImageTextType14Token
import app.snippet.misc.V2ImageTextType15Token
import app.snippet.misc.V2ImageTextType16Token
import app.rv.data.ErrorResponseData
import app.rv.data.SectionHeaderData as SectionHeaderData2
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.vtype2.V2RestaurantCardDataType2
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5Data
import com.zomato.ui.lib.snippets.SnippetConfig
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import java.lang.reflect.Type
import java.util.Locale

/**
 * Implements JsonDeserializer<Any>, but the result shape is chosen from the JSON's own layout
 * snippet type, not from the type argument Gson passes in.
 */
class SnippetJsonDeserializer : JsonDeserializer<Any> {
    /**
     * The only return below always builds a SnippetResponseData, even when nothing matched, unless
     * Gson throws. asJsonObject throws IllegalStateException when element is an array, a primitive
     * or JSON null, so only object input gets past the first lookup.
     */
    override fun deserialize(
        element: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        // Stays null when "layout_config" is absent or no Gson is available, which sends the when
        // below into its null branch.
        var layoutData: LayoutData? = null
        // Set only after a target type is found and the payload is parsed; otherwise it is
        // returned as null.
        var model: Any? = null
        element.asJsonObject?.get("layout_config")?.run {
            // The Gson comes from CacheStore.appCommunicator, so the adapters registered on it,
            // not the context passed to this method, decide how LayoutData fields are read.
            layoutData = CacheStore.appCommunicator?.getGson()?.fromJson(this, LayoutData::class.java)
        }
        var snippetConfig: SnippetConfig? = null
        element.asJsonObject?.get("snippet_config")?.run {
            // Parsed independently of the snippet type, so it is returned even for unknown types
            // or when the payload is missing.
            snippetConfig = CacheStore.appCommunicator?.getGson()?.fromJson(this, SnippetConfig::class.java)
        }
        // The same object as above, kept for the payload lookup after the when.
        val jsonObject = element.asJsonObject
        // Taken from the parsed LayoutData with its original case; only the when compares a
        // lowercased copy, while the fallback key lookup below uses it unchanged.
        val snippetType = layoutData?.snippetType
        // The target type for the payload; if it is still null after the when, the payload is not
        // parsed at all.
        var dataType: Type? = null
        // The match ignores case, so "Image_Text_Snippet_Type_1" hits the same branch as
        // "image_text_snippet_type_1". Lowercasing uses the fixed root locale, not the device's
        // default one. Each branch only picks a type; parsing happens once, after the when.
        when (snippetType?.lowercase(Locale.ROOT)) {
            "feed_snippet_type_separator" -> {
                // Token branches read the type property of a fresh Token instance, while class
                // branches pass a Class directly; both serve as the Type argument to Gson's
                // fromJson.
                dataType = SnippetConfigSeparatorToken().type
            }
            "text_snippet_type_1" -> {
                dataType = TextSnippetType1Data::class.java
            }
            "text_snippet_type_2" -> {
                dataType = TextSnippetType2Data::class.java
            }
            "text_snippet_type_3" -> {
                dataType = TextSnippetType3Data::class.java
            }
            "text_snippet_type_4" -> {
                dataType = TextSnippetType4Data::class.java
            }
            "text_snippet_type_5" -> {
                dataType = TextSnippetType5Data::class.java
            }
            "checkbox_snippet_type_1" -> {
                dataType = CheckBoxModel::class.java
            }
            "image_text_snippet_type_1" -> {
                dataType = ImageTextType1Token().type
            }
            "image_text_snippet_type_2" -> {
                dataType = ImageTextType2Token().type
            }
            "image_text_snippet_type_3" -> {
                dataType = ImageTextType3Token().type
            }
            "image_text_snippet_type_4" -> {
                dataType = ImageTextType4Token().type
            }
            "image_text_snippet_type_5" -> {
                dataType = ImageTextType5Token().type
            }
            "image_text_snippet_type_6" -> {
                dataType = ImageTextType6Token().type
            }
            "image_text_snippet_type_7" -> {
                dataType = ImageTextType7Token().type
            }
            "image_text_snippet_type_8" -> {
                dataType = ImageTextType8Token().type
            }
            "image_text_snippet_type_9" -> {
                dataType = ImageTextType9Token().type
            }
            "image_text_snippet_type_10" -> {
                dataType = ImageTextType10Token().type
            }
            "image_text_snippet_type_11" -> {
                dataType = ImageTextType11Token().type
            }
            "image_text_snippet_type_12" -> {
                dataType = ImageTextType12Token().type
            }
            "image_text_snippet_type_13" -> {
                dataType = ImageTextType13Token().type
            }
            "image_text_snippet_type_14" -> {
                dataType = ImageTextType14Token().type
            }
            "image_text_snippet_type_15" -> {
                dataType = ImageTextType15Token().type
            }
            "image_text_snippet_type_16" -> {
                dataType = ImageTextType16Token().type
            }
            "image_text_snippet_type_17" -> {
                dataType = ImageTextType17Token().type
            }
            "image_text_snippet_type_18" -> {
                dataType = ImageTextType18Token().type
            }
            "image_text_snippet_type_19" -> {
                dataType = ImageTextType19Token().type
            }
            "image_text_snippet_type_20" -> {
                dataType = ImageTextType20Token().type
            }
            "image_text_snippet_type_21" -> {
                dataType = ImageTextType21Token().type
            }
            "image_text_snippet_type_22" -> {
                dataType = ImageTextType22Token().type
            }
            "image_text_snippet_type_23" -> {
                dataType = ImageTextType23Token().type
            }
            "image_text_snippet_type_24" -> {
                dataType = ImageTextType24Token().type
            }
            "image_text_snippet_type_25" -> {
                dataType = ImageTextType25Token().type
            }
            "image_text_snippet_type_28" -> {
                // The numbering skips 26, 27, 33 and 34, so "image_text_snippet_type_26" matches
                // no branch, falls to else and yields a null model.
                dataType = ImageTextType28Token().type
            }
            "image_text_snippet_type_29" -> {
                dataType = ImageTextType29Token().type
            }
            "image_text_snippet_type_30" -> {
                dataType = ImageTextType30Token().type
            }
            "image_text_snippet_type_31" -> {
                dataType = ImageTextType31Token().type
            }
            "image_text_snippet_type_32" -> {
                dataType = ImageTextType32Token().type
            }
            "image_text_snippet_type_35" -> {
                dataType = ImageTextType35Token().type
            }
            "image_text_snippet_type_36" -> {
                dataType = ImageTextType36Token().type
            }
            "image_text_snippet_type_37" -> {
                dataType = ImageTextType37Token().type
            }
            "image_text_snippet_type_38" -> {
                dataType = ImageTextType38Token().type
            }
            "image_text_snippet_type_39" -> {
                dataType = ImageTextType39Token().type
            }
            "image_text_snippet_type_40" -> {
                dataType = ImageTextType40Token().type
            }
            "image_text_snippet_type_41" -> {
                dataType = ImageTextType41Token().type
            }
            "image_text_snippet_type_42" -> {
                dataType = ImageTextType42Token().type
            }
            "image_text_snippet_type_43" -> {
                dataType = ImageTextType43Token().type
            }
            "v2_image_text_snippet_type_1" -> {
                dataType = V2ImageTextType1Token().type
            }
            "v2_image_text_snippet_type_2" -> {
                dataType = V2ImageTextType2Token().type
            }
            "v2_image_text_snippet_type_3" -> {
                dataType = V2ImageTextType3Token().type
            }
            "v2_image_text_snippet_type_4" -> {
                dataType = V2ImageTextType4Token().type
            }
            "v2_image_text_snippet_type_6" -> {
                // v2 types 5 and 12 have no branch, so "v2_image_text_snippet_type_5" ends with a
                // null model.
                dataType = V2ImageTextType6Token().type
            }
            "v2_image_text_snippet_type_7" -> {
                dataType = V2ImageTextType7Token().type
            }
            "v2_image_text_snippet_type_8" -> {
                dataType = V2ImageTextType8Token().type
            }
            "v2_image_text_snippet_type_9" -> {
                dataType = V2ImageTextType9Token().type
            }
            "v2_image_text_snippet_type_10" -> {
                dataType = V2ImageTextType10Token().type
            }
            "v2_image_text_snippet_type_11" -> {
                dataType = V2ImageTextType11Token().type
            }
            "v2_image_text_snippet_type_13" -> {
                dataType = V2ImageTextType13Token().type
            }
            "v2_image_text_snippet_type_14" -> {
                dataType = V2ImageTextType14Token().type
            }
            "v2_image_text_snippet_type_15" -> {
                dataType = V2ImageTextType15Token().type
            }
            "v2_image_text_snippet_type_16" -> {
                dataType = V2ImageTextType16Token().type
            }
            "video_text_snippet_type_1" -> {
                dataType = VideoTextType1Token().type
            }
            "video_text_snippet_type_2" -> {
                dataType = VideoTextType2Token().type
            }
            "video_text_snippet_type_3" -> {
                dataType = VideoTextType3Token().type
            }
            "savings_snippet_type_1" -> {
                dataType = SavingType1Token().type
            }
            "textfield_snippet_type_1" -> {
                dataType = TextFieldDataToken().type
            }
            "tag_layout_type_1" -> {
                dataType = TagLayoutType1Token().type
            }
            "tag_layout_type_2" -> {
                dataType = TagLayoutType2Token().type
            }
            "tag_layout_type_3" -> {
                dataType = TagLayoutItemDataType3::class.java
            }
            "share_snippet_type_1" -> {
                dataType = ShareType1Token().type
            }
            "form_snippet_type_1" -> {
                dataType = FormType1Token().type
            }
            "error_card_type_1" -> {
                // Error cards get ErrorResponseData as their model, in the same slot as ordinary
                // snippet payloads.
                dataType = ErrorResponseData::class.java
            }
            "plan_widget_snippet_type_2" -> {
                // plan_widget_snippet_type_2 parses with LanroMexType2Token, while
                // plan_widget_snippet_type_1 shares the view pager type below.
                dataType = LanroMexType2Token().type
            }
            "plan_widget_snippet_type_1", "view_pager_type_2" -> {
                // Both keys parse into the same type, so a type 1 plan widget and a type 2 view
                // pager produce models of one class; changing this token changes both.
                dataType = ViewPagerType2Token().type
            }
            "view_pager_type_1" -> {
                dataType = ViewPagerType1Token().type
            }
            "info_rail_type_1" -> {
                dataType = InfoRailSnippetDataType1::class.java
            }
            "section_header_type_1" -> {
                dataType = SectionHeaderData2::class.java
            }
            "section_header_type_2" -> {
                // Same class as type 1; the returned layoutData still holds the original snippet
                // type, which is what tells the two apart in the response.
                dataType = SectionHeaderData2::class.java
            }
            "v2_res_snippet_type_1" -> {
                dataType = V2RestaurantCardDataType1::class.java
            }
            "v2_res_snippet_type_2" -> {
                dataType = V2RestaurantCardDataType2::class.java
            }
            "v2_res_snippet_type_3" -> {
                dataType = V2RestaurantCardDataType3::class.java
            }
            "res_unrated_orders_snippet" -> {
                // Resolved by the app communicator under the key "v2_image_text_snippet_type_4",
                // not through V2ImageTextType4Token, so it gets whatever type the communicator
                // maps to that key; a null communicator or a null result leaves dataType null and
                // the model null.
                dataType = CacheStore.appCommunicator?.resolveTypeOf("v2_image_text_snippet_type_4")
            }
            "action_snippet_type_1" -> {
                dataType = ActionSnippetType1Data::class.java
            }
            "action_snippet_type_2" -> {
                dataType = ActionSnippetType2Data::class.java
            }
            "action_snippet_type_3" -> {
                dataType = ActionSnippetType3Data::class.java
            }
            "rest_card_type_1" -> {
                // rest_card_type_1, rest_card_type_2 and restaurant_card all parse into
                // SimpleRestaurantCardType1.
                dataType = SimpleRestaurantCardType1::class.java
            }
            "rest_card_type_2" -> {
                dataType = SimpleRestaurantCardType1::class.java
            }
            "restaurant_card" -> {
                dataType = SimpleRestaurantCardType1::class.java
            }
            // Feed data types are resolved by the app communicator
            "feed_post_type_1" -> {
                // A null result from resolveTypeOf behaves like an unknown snippet type: no
                // parsing and a null model, while layout and config are still returned.
                dataType = CacheStore.appCommunicator?.resolveTypeOf("feed_post_type_1")
            }
            "feed_snippet_type_1" -> {
                // There is no feed_snippet_type_2 branch, so that type ends in else.
                dataType = CacheStore.appCommunicator?.resolveTypeOf("feed_snippet_type_1")
            }
            "feed_snippet_type_3" -> {
                dataType = CacheStore.appCommunicator?.resolveTypeOf("feed_snippet_type_3")
            }
            "feed_snippet_type_4" -> {
                dataType = CacheStore.appCommunicator?.resolveTypeOf("feed_snippet_type_4")
            }
            "feed_snippet_type_5" -> {
                dataType = CacheStore.appCommunicator?.resolveTypeOf("feed_snippet_type_5")
            }
            "feed_snippet_type_6" -> {
                dataType = CacheStore.appCommunicator?.resolveTypeOf("feed_snippet_type_6")
            }
            "feed_snippet_type_7" -> {
                dataType = CacheStore.appCommunicator?.resolveTypeOf("feed_snippet_type_7")
            }
            "feed_snippet_type_8", "feed_snippet_type_10" -> {
                dataType = CacheStore.appCommunicator?.resolveTypeOf("feed_snippet_type_10")
            }
            "feed_snippet_type_9" -> {
                dataType = CacheStore.appCommunicator?.resolveTypeOf("feed_snippet_type_9")
            }
            "feed_snippet_type_11" -> {
                dataType = CacheStore.appCommunicator?.resolveTypeOf("feed_snippet_type_11")
            }
            // Reached when layoutData or its snippet type is null, for example when there is no
            // "layout_config" key.
            null -> {
                dataType = null
            }
            else -> {
                dataType = null
            }
        }
        // run makes the chosen Type the receiver, so this inside the block is what fromJson gets
        // as the target type.
        dataType?.run {
            // The payload sits under "data", or else under a key named after the snippet type
            var data = jsonObject?.get("data")
            // A "data" key that is present but JSON null holds a JsonNull object, not Kotlin null,
            // so it does not trigger the fallback.
            if (jsonObject == null || data == null) {
                // The key is the snippet type as written, case included: with snippet type
                // "Text_Snippet_Type_1" and no "data", the payload is read from
                // jsonObject["Text_Snippet_Type_1"], not from the lowercase key.
                data = layoutData?.snippetType?.let { jsonObject?.get(it) }
            }
            // If both lookups found nothing, data is null and Gson returns null for it; a payload
            // whose shape doesn't fit the type makes Gson throw, and nothing here catches it.
            model = CacheStore.appCommunicator?.getGson()?.fromJson<Any>(data, this)
        }
        // The three parts are independent: any of them can be null, and snippetConfig is passed
        // back even when no model was built.
        return SnippetResponseData(layoutData, model, snippetConfig)
    }
}
