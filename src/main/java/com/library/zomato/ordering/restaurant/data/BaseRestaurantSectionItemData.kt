/*
 * Model for section items that carries only the type string read from the "type" JSON key. Gson
 * builds this class through the RestaurantSectionItemDataDeserializer named in @JsonAdapter
 * instead of by default reflection. The companion's isAValidType checks a raw type string against
 * the wire values held in SectionItemTypes. The class is open and Serializable, so subclasses
 * inherit the type field.
 */
package com.library.zomato.ordering.restaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * This simple class represent all the necessary info for an item
 * */
@JsonAdapter(RestaurantSectionItemDataDeserializer::class)
open class BaseRestaurantSectionItemData: Serializable {

    companion object {
        // Util to check if the type is one of the known section item types
        fun isAValidType(type: String) : Boolean {
            // Linear scan over every enum constant, returning on the first match.
            for (types in SectionItemTypes.values()) {
                // Compares against the wire string, not the constant name, and the comparison is
                // case-sensitive: "CAROUSEL" returns true, while "carousel" and "TYPE_CAROUSEL"
                // both return false.
                if (types.type.contentEquals(type)) {
                    return true
                }
            }
            return false
        }

        const val TYPE = "type"
    }

    /**
     * Left null when the JSON has no "type" key.
     */
    @SerializedName(TYPE)
    @Expose
    var type: String? = null

    /**
     * Wire strings do not always follow the constant names, for example TYPE_TSB_TR carries
     * "TABLE_RESERVATION" and TYPE_DAILY_MENU_ITEMS_LIST carries "DAILY_MENU_ITEM". Any constant
     * added here is accepted by isAValidType at once.
     */
    enum class SectionItemTypes(val type: String) {
        TYPE_CAROUSEL("CAROUSEL"),
        TYPE_RES_HEADER("RES_HEADER"),
        TYPE_HORIZONTAL_ICON_LIST("HORIZONTAL_ICON_LIST"),
        TYPE_DEEPLINK_GRID("DEEPLINK_GRID"),
        TYPE_IMAGE_MENU("IMAGE_MENU"),
        TYPE_CONTACT_MAP("CONTACT_MAP"),
        TYPE_MULTI_RATING("MULTI_RATING"),
        TYPE_BUTTON_DEEPLINK("BUTTON_DEEPLINK"),
        DETAILS_BELOW_CARDS_LIST("DETAILS_BELOW_CARDS_LIST"),
        TYPE_ADD_PHOTO("ADD_PHOTO"),
        TYPE_VIDEO_HORIZONTAL_LIST("VIDEO_HORIZONTAL_LIST"),
        TYPE_PARAGRAPH("PARAGRAPH"),
        DETAILS_ON_CARDS_LIST("DETAILS_ON_CARDS_LIST"),
        TYPE_RATING_RESET("RATING_RESET"),
        TYPE_SIMILAR_RES_LIST("SIMILAR_RES_LIST"),
        TYPE_HORIZONTAL_BUTTON_DEEPLINK_LIST("HORIZONTAL_BUTTON_DEEPLINK_LIST"),
        TYPE_TITLE_SUBTITLE_LIST("TITLE_SUBTITLE_LIST"),
        TYPE_DAILY_MENU_ITEMS_LIST("DAILY_MENU_ITEM"),
        TYPE_TEXT_MENU_ITEMS_LIST("TEXT_MENU"),
        TYPE_ICON_LABEL_LIST("ICON_LABEL_LIST"),
        TYPE_TITLE_DESCRIPTION_LIST("TITLE_DESCRIPTION_LIST"),
        TYPE_TITLE_DESCRIPTION_BUTTON("TITLE_DESCRIPTION_BUTTON"),
        TYPE_TITLE_SUBTITLE_PHONE("TITLE_SUBTITLE_PHONE"),
        TYPE_CFT_DETAILS("CFT_DETAILS"),
        TITLE_TAGS_DATE("TITLE_TAGS_DATE"),
        TYPE_TITLE_TAGS_DATE_IMAGE("TITLE_TAGS_DATE_IMAGE"),
        TYPE_ERROR_STATE_ITEM("ERROR_STATE_ITEM"),
        TYPE_ORDER_ITEM_ACTION("ORDER_ITEM_ACTION"),
        TITLE_TAGS_LIST("TITLE_TAGS_LIST"),
        TYPE_ORDER_ITEM_ACTION_INACTIVE("ORDER_ITEM_ACTION_INACTIVE"),
        TYPE_ORDER_ITEM_ACTION_ACTIVE("ORDER_ITEM_ACTION_ACTIVE"),
        TYPE_TSB_GOLD("GOLD"),
        TYPE_TSB_ZPAY("ZPAY"),
        TYPE_TSB_TAKEAWAY("TAKEAWAY"),
        TYPE_TITLE_SUBTITLE_BG_IMAGE("TITLE_SUBTITLE_BG_IMAGE"),
        TYPE_TITLE_SUBTITLE_ACTION_BUTTON("TITLE_SUBTITLE_ACTION_BUTTON"),
        TYPE_ACTION_CARD("ACTION_CARD"),
        TYPE_TITLE_SUBTITLE_DATE_SLOTS("TITLE_SUBTITLE_DATE_SLOTS"),
        TYPE_TITLE_SUBTITLE_IMAGE_ALERT_LIST("TITLE_SUBTITLE_IMAGE_ALERT_LIST"),
        TYPE_REVIEW_DETAILS("REVIEW_DETAILS"),
        TYPE_UPCOMING_BOOKING_ITEM("UPCOMING_BOOKING_ITEM"),
        TYPE_TSB_TR("TABLE_RESERVATION"),
        TYPE_TAGS_PILLS("TAGS_PILLS"),
        TYPE_RATING_META_DETAILS("RATING_META_DETAILS"),
        TYPE_GENERIC_SNIPPET_ITEM_TYPE("GENERIC_SNIPPET_ITEM_TYPE"),
        TYPE_BOTTOM_TABS("BOTTOM_TABS"),
        TYPE_PAGE_HEADER("PAGE_HEADER"),
        TYPE_HIGHLIGHTED_REVIEWS("HIGHLIGHTED_REVIEWS")
    }
}
