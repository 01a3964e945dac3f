/*
 * Describes search-filter data parsed by Gson, where each SerializedName maps a JSON key to a
 * property and Expose marks it for Gson when exposure is required. FilterObject is a namespace:
 * containers hold lists of FilterItem, and button states, color configs and picker types sit
 * beside them. FilterItem and FilterButtonState share FilterInterface, so code can identify either
 * kind through getID. Properties declared var, such as isApplied, count and colorConfig, can
 * change after parsing, while the rest are fixed. Types that implement Serializable can go through
 * Java serialization.
 */
package com.library.zomato.ordering.searchv14.filterv14.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.searchv14.data.SearchData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * The outer class holds only an optional id, and its nested classes are plain nested types with no
 * reference to an outer instance.
 */
data class FilterObject(
    val id: String? = null
) {
    /**
     * A container groups filterItemList under one filterType. Its modelID reads the same modal_key
     * JSON key that FilterItem reads into parentModelID.
     */
    data class FilterContainer(
        @SerializedName("title")
        @Expose
        val textData: TextData?,
        @SerializedName("filter_type")
        @Expose
        val filterType: String?,
        @SerializedName("modal_key")
        @Expose
        val modelID: String?,
        @SerializedName("search")
        @Expose
        val searchData: SearchData.SearchItem?,
        @SerializedName("filters")
        @Expose
        val filterItemList: List<FilterItem>?,
        @SerializedName("top_label")
        @Expose
        val topLabel: String?,
        @SerializedName("bottom_label")
        @Expose
        val bottomLabel: String?,
        @SerializedName("action_button")
        @Expose
        var actionButton: ButtonData?,
        @SerializedName("_is_selected_by_user")
        @Expose
        var isSelectedByUser: Boolean,
        @SerializedName("_subtitle")
        @Expose
        var subTitle: String
    ) : java.io.Serializable {
        /**
         * These are plain string constants, so a filter_type with any other value still parses
         * into filterType unchanged.
         */
        object FilterContainerType {
            const val CHECKBOX = "checkbox"
            const val RADIO = "radio"
            const val SLIDER = "slider"
            const val RATING_SLIDER = "rating_slider"
            const val DISCOUNT_SLIDER = "discount_slider"
        }
    }


    /**
     * Each visual part has a default and a selected color, and every color may be null
     * independently.
     */
    data class RailFilterColorConfig(
        @SerializedName("default_bg_color")
        @Expose
        val defaultBgColor: ColorData?,
        @SerializedName("selected_bg_color")
        @Expose
        val selectedBgColor: ColorData?,
        @SerializedName("default_border_color")
        @Expose
        val defaultBorderColor: ColorData?,
        @SerializedName("selected_border_color")
        @Expose
        val selectedBorderColor: ColorData?,
        @SerializedName("default_text_color")
        @Expose
        val defaultTextColor: ColorData?,
        @SerializedName("selected_text_color")
        @Expose
        val selectedTextColor: ColorData?
    ) : java.io.Serializable

    /**
     * The default getID returns "", so an implementer that does not override it shares that empty
     * ID with every other such implementer.
     */
    interface FilterInterface : java.io.Serializable {
        fun getID(): String = ""
    }

    /**
     * The defaults for isApplied, isHidden, isDefaultApplied, colorData, recommendedFilters and
     * colorConfig apply only when the item is built through this Kotlin constructor.
     */
    data class FilterItem(
        @SerializedName("title")
        @Expose
        val textData: TextData?,
        @SerializedName("prefix_image")
        @Expose
        val prefixImage: ImageData?,
        @SerializedName("post_key")
        @Expose
        val key: String?,
        @SerializedName("alignment")
        @Expose
        val alignment: String?,
        @SerializedName("is_applied")
        @Expose
        var isApplied: Boolean = false,
        @SerializedName("is_hidden")
        @Expose
        val isHidden: Boolean = false,
        @SerializedName("is_default")
        @Expose
        val isDefaultApplied: Boolean = false,
        @SerializedName("modal_key")
        @Expose
        val parentModelID: String?,
        @SerializedName("active_color")
        @Expose
        val activeColorData: ColorData?,
        @SerializedName("bottom_sheet")
        @Expose
        val bottomSheet: SearchData.FilterDialogObject?,
        @SerializedName("color")
        @Expose
        val colorData: ColorData? = null,
        @SerializedName("recommend_filters")
        @Expose
        val recommendedFilters: ArrayList<String>? = null,
        @SerializedName("_originalSuggestedPosition")
        @Expose
        var originalSuggestedPosition: Int?,

        @SerializedName("_color_config")
        @Expose
        var colorConfig: RailFilterColorConfig? = null
    ) : FilterInterface {

        override fun getID(): String {
            // A non-empty post key takes precedence over the modal key, so an item's ID is its own
            // post key when it has one; with both null or empty the ID is "", so such
            // items share one ID.
            return if (!key.isNullOrEmpty()) key else parentModelID ?: ""
        }
    }

    /**
     * Each constant's value is its lowercase text, so RIGHT.value is "right".
     */
    enum class FilterActionAlignment(val value: String) {
        RIGHT("right"),
        LEFT("left")
    }


    data class TimeDatePickerModel(
        @SerializedName("type")
        @Expose
        val type: String?
    ) : Serializable {
        /**
         * These are the strings that TimeDatePickerModel.type is expected to hold, and they are
         * not enforced when parsing.
         */
        object Type {
            const val TIME = "time"
            const val DATE = "date"
        }
    }


    data class CountTag(
        @SerializedName("title")
        @Expose
        val title: TextData?,
        @SerializedName("bg_color")
        @Expose
        val bgColorData: ColorData?
    ) : java.io.Serializable

    /**
     * count starts at 0 and countTag starts at null, and both are mutable so the displayed count
     * can be updated in place.
     */
    data class FilterButtonState(
        @SerializedName("title")
        @Expose
        val textData: TextData?,
        @SerializedName("count")
        @Expose
        var count: Int = 0,
        @SerializedName("count_tag")
        @Expose
        var countTag: CountTag? = null,
        @SerializedName("color")
        @Expose
        val bgColor: ColorData?,
        @SerializedName("border_color")
        @Expose
        val borderColor: ColorData?
    ) : FilterInterface {
        /**
         * The ID is the title text, so two buttons titled "Sort" share the ID "Sort", and a null
         * textData or null text gives "".
         */
        override fun getID(): String {
            return textData?.text ?: ""
        }
    }


    companion object {
        /**
         * As a companion constant, this value is reachable as FilterObject.FILTER_TYPE_SPECIALS
         * without creating an instance.
         */
        const val FILTER_TYPE_SPECIALS = "zomato_red_special_discount_modal"
    }
}
