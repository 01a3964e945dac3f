/*
 * Models the JSON of auto-suggest search results and turns each mixed-type entry into a typed
 * card. Each entry passes through TypeDataAdapter, which reads its "type" string, picks a card
 * class and parses that card's payload into TypeData.data. Card classes share the AutoInterface
 * marker, and several extend AutoSuggestTrackingProvider, which adds tracking lists and a mutable
 * isTracked flag. Nested types such as RecentSearchData, MultilineActionButton and
 * RecommendedSearchDataItem are reused inside the cards. Callers must check TypeData.type before
 * casting data, because data may be null, a card or a SnippetResponseData.
 */
package com.library.zomato.ordering.searchv14.data

import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.tracking.TrackingSource
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.uitracking.TrackingData
import java.lang.reflect.Type

/**
 * The outer class holds only an optional id and otherwise acts as a namespace for the nested card
 * models.
 */
data class AutoSuggestData(
        var id: String? = null
) {

    @JsonAdapter(TypeData.TypeDataAdapter::class)
    data class TypeData(
            val type: String,
            val data: Any? = null
    ) {
        companion object {
            const val TYPE_GENERIC_CARD = "autosuggest_generic_card"
            const val TYPE_RECOMMENDED_SEARCHES: String = "recommended_searches"
            const val TYPE_RES_CARD = "autosuggest_res_card"
            const val TYPE_DEEPLINK_CARD = "autosuggest_deeplink_card"
            const val AUTO_SUGGEST_ACTION_BUTTON_CARD = "autosuggest_action_button_card"
            const val TYPE_TEXT_CARD = "text_card"
            const val TYPE_HEADER = "header"
            const val TYPE_SEPARATOR = "separator"
            const val TYPE_SECTION_HEADER = "section_header"
            /**
             * These two are Ints rather than JSON type keys, and the adapter's when does not match
             * them.
             */
            const val TYPE_RECENT_SEARCH: Int = 0
            const val TYPE_TRENDING_SEARCH: Int = 1
            const val EMPTY = ""
        }

        interface AutoInterface

        class TypeDataAdapter : JsonDeserializer<TypeData> {
            /**
             * The result is never null: a null json gives TypeData(EMPTY, null).
             */
            override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TypeData {
                var type: String = EMPTY
                var data: Any? = null
                // asJsonObject throws IllegalStateException when the element is not a JSON object,
                // for example an array.
                json?.asJsonObject?.let { jsonObject ->
                    type = jsonObject["type"]?.asString.orEmpty()
                    val obj = when (type) {
                        TYPE_GENERIC_CARD -> GenericCard::class.java
                        TYPE_RES_CARD -> ResCard::class.java
                        TYPE_RECOMMENDED_SEARCHES -> RecommendedSearchData::class.java
                        TYPE_DEEPLINK_CARD -> DeeplinkCard::class.java
                        TYPE_TEXT_CARD -> TextCard::class.java
                        TYPE_HEADER -> HeaderCard::class.java
                        TYPE_SEPARATOR -> Separator::class.java
                        AUTO_SUGGEST_ACTION_BUTTON_CARD -> AutoSuggestActionButtonCard::class.java
                        TYPE_SECTION_HEADER -> SectionHeaderCard::class.java
                        else -> null
                    }
                    // A known card's payload sits under the key named by its type;
                    // an empty type means the whole object is a snippet response.
                    data = if (obj != null) {
                        // With {"type":"text_card","text_card":{"title":...}}, obj is TextCard and
                        // data becomes that TextCard. If the "text_card" key is absent, data stays
                        // null while type stays "text_card".
                        jsonObject[type]?.let { JsonUtils.fromJson(it, obj) as AutoInterface? }
                    } else {
                        // The whole jsonObject is parsed here, not a sub-key, because an untyped
                        // entry has no key named after its type.
                        if (type == EMPTY) {
                            JsonUtils.fromJson(jsonObject, SnippetResponseData::class.java)
                        } else {
                            // A type that is neither known nor empty, such as "foo", gives
                            // TypeData("foo", null), so the entry is kept without a payload.
                            null
                        }
                    }
                }
                return TypeData(type, data)
            }
        }
    }

    /**
     * A separator carries no payload fields. Its only parameter has a default, so Kotlin also
     * emits a no-argument constructor.
     */
    data class Separator(
            val id: Int = 0
    ) : TypeData.AutoInterface

    data class HeaderCard(
            @SerializedName("title")
            @Expose
            val textData: TextData
    ) : TypeData.AutoInterface

    data class SectionHeaderCard(
            @SerializedName("title")
            @Expose
            val header: TextData,
            @SerializedName("subtitle")
            @Expose
            val headerSectionTitle: TextData
    ) : TypeData.AutoInterface

    /**
     * It is parsed from the object under "autosuggest_generic_card". The tracking keys come from
     * the AutoSuggestTrackingProvider parent, not from this constructor.
     */
    data class GenericCard(
            @SerializedName("name")
            @Expose
            val name: TextData?,
            @SerializedName("subtext")
            @Expose
            val subText: TextData?,
            @SerializedName("info_text")
            @Expose
            val infoText: TextData?,
            @SerializedName("image")
            @Expose
            val image: ImageData? = null,
            @SerializedName("click_action")
            @Expose
            val clickAction: ActionItemData?,
            @SerializedName("recent_search")
            @Expose
            val recentSearchData: RecentSearchData? = null,
            @SerializedName("secondary_click_actions")
            @Expose
            val secondaryClickActions: List<ActionItemData>?
    ) : AutoSuggestTrackingProvider(), TypeData.AutoInterface

    data class DeeplinkCard(
            @SerializedName("text")
            @Expose
            val name: TextData?,
            @SerializedName("click_action")
            @Expose
            val clickAction: ActionItemData?,
            @SerializedName("recent_search")
            @Expose
            val recentSearchData: RecentSearchData? = null,
            @SerializedName("secondary_click_actions")
            @Expose
            val secondaryClickActions: List<ActionItemData>?
    ) : AutoSuggestTrackingProvider(), TypeData.AutoInterface

    data class TextCard(
            @SerializedName("title")
            @Expose
            val title: TextData?,
            @SerializedName("subtitle")
            @Expose
            val subTitle: TextData?
    ) : TypeData.AutoInterface

    /**
     * The restaurant details are one level deeper, under "res_data" inside the
     * "autosuggest_res_card" payload.
     */
    data class ResCard(
            @SerializedName("res_data")
            @Expose
            val resCardData: Data?
    ) : TypeData.AutoInterface

    /**
     * Data is not an AutoInterface, since it is only reached through ResCard.resCardData and is
     * never a TypeData payload itself.
     */
    data class Data(
            @SerializedName("name")
            @Expose
            val name: TextData? = null,
            @SerializedName("subtext")
            @Expose
            val subtext: TextData? = null,
            @SerializedName("info_text")
            @Expose
            val infoText: TextData? = null,
            @SerializedName("image")
            @Expose
            val image: ImageData? = null,
            @SerializedName("click_action")
            @Expose
            val clickAction: ActionItemData?,
            @SerializedName("rating")
            @Expose
            val rating: TagData? = null,
            @SerializedName("rating_snippets")
            @Expose
            val ratingSnippetItemData: List<RatingSnippetItemData>?,
            @SerializedName("cta")
            @Expose
            val multilineActionButton: List<MultilineActionButton>? = null,
            @SerializedName("error_state")
            @Expose
            val errorState: Boolean = false,
            @SerializedName("is_ad")
            @Expose
            val isAd: Boolean = false,
            @SerializedName("recent_search")
            @Expose
            val recentSearchData: RecentSearchData? = null,
            @SerializedName("secondary_click_actions")
            @Expose
            val secondaryClickActions: List<ActionItemData>?
    ) : AutoSuggestTrackingProvider()

    /**
     * It is embedded as "recent_search" in several cards and recommendation items, and it keeps
     * its own tracking list apart from the provider's.
     */
    data class RecentSearchData(
            @SerializedName("title")
            @Expose
            val title: TextData? = null,
            @SerializedName("tracking_data")
            @Expose
            val trackingDataList: List<TrackingData>? = null
    ) : TypeData.AutoInterface

    /**
     * These are the entries of Data's "cta" list, and each one keeps its own tracking through the
     * provider base.
     */
    data class MultilineActionButton(
            @SerializedName("title")
            @Expose
            val titleData: TextData? = null,
            @SerializedName("subtitle")
            @Expose
            val subTitleData: TextData? = null,
            @SerializedName("click_action")
            @Expose
            val clickAction: ActionItemData?,
            @SerializedName("error_state")
            @Expose
            val errorState: Boolean = false
    ) : AutoSuggestTrackingProvider()

    data class PrimaryCta(
            @SerializedName("image")
            @Expose
            val image: ImageData? = null,
            @SerializedName("click_action")
            @Expose
            val clickAction: ActionItemData?
    )


    /**
     * These are the elements of RecommendedSearchData's "items" list.
     */
    data class RecommendedSearchDataItem(
            @SerializedName("recent_search")
            @Expose
            val recentSearchData: RecentSearchData?,
            @SerializedName("click_action")
            @Expose
            val clickAction: ActionItemData?): TypeData.AutoInterface

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor. When a key is
     * missing, values such as type 0 and maxLines 2 stay at their defaults.
     */
    data class RecommendedSearchData(
            @SerializedName("items")
            @Expose
            val data: List<RecommendedSearchDataItem>? = null,
            @SerializedName("title")
            @Expose
            val titleData: TextData? = null,
            @SerializedName("icon_text")
            @Expose
            val iconText: String? = null,
            @SerializedName("snippet_type")
            @Expose
            val type: Int? = 0,
            @SerializedName("max_lines")
            @Expose
            val maxLines: Int? = 2) : TypeData.AutoInterface

    /**
     * Tracking fields live in this base class so that every subclass maps the same
     * "clever_tap_tracking" and "tracking_data" keys. Subclasses are data classes, so these fields
     * are left out of their equals, hashCode and copy.
     */
    abstract class AutoSuggestTrackingProvider : TrackingSource {
        @SerializedName("clever_tap_tracking")
        @Expose
        override val cleverTapTrackingDataList: List<TrackingData>? = null

        /**
         * It has no JSON name, so it starts false and is changed only at runtime through the
         * TrackingSource contract.
         */
        override var isTracked: Boolean = false

        @SerializedName("tracking_data")
        @Expose
        override var trackingDataList: List<TrackingData>? = null

        /**
         * Both overrides return false, so click and impression tracking are never switched off for
         * any subclass.
         */
        override fun disableClickTracking(): Boolean = false

        override fun disableImpressionTracking(): Boolean = false
    }
}
