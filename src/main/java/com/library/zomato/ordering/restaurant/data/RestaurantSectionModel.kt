/*
 * Holds one restaurant-page section: its type string, an optional header, the item list and an
 * item count. Reading goes through RestaurantSectionModelParser, which is named in the annotation
 * and looks up keys by the constants declared in the companion. Five of the SECTION_RES_* strings
 * make that parser cap the count.
 */
package com.library.zomato.ordering.restaurant.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.JsonAdapter as b
import com.google.gson.annotations.SerializedName as c

import java.io.Serializable

/**
 * Gson hands every RestaurantSectionModel read to this deserializer, so the field annotations
 * below do not decide how it is parsed.
 */
@b(RestaurantSectionModelParser::class)
class RestaurantSectionModel: Serializable {
    @c(SECTION_TYPE)
    @a
    var sectionType: String? = null

    @c(HEADER)
    @a
    var header: RestaurantSectionHeader? = null

    /**
     * Declared with the base type; RestaurantSectionItemDataDeserializer is the code here that
     * maps an element's type key to a concrete subtype.
     */
    @c(SECTION_ITEMS)
    @a
    var sectionItems: List<BaseRestaurantSectionItemData>? = null

    /**
     * Set by the parser from the list size, not from the item_count key; for capped section types
     * it never exceeds SECTION_ITEMS_LIMIT.
     */
    @c(SECTION_ITEMS_COUNT)
    @a
    var sectionItemCount: Int? = null

    companion object {
        const val SECTION_TYPE = "section_type"
        const val HEADER = "header"
        const val SECTION_ITEMS = "section_items"
        const val SECTION_ITEMS_COUNT = "item_count"
        /**
         * The parser applies this cap to events, posts, brunch, buffet and daily-menu sections, so
         * 4 items yield a count of 2.
         */
        const val SECTION_ITEMS_LIMIT = 2
        const val SECTION_CATEGORY_ITEMS_LIMIT = 1
        const val OTHER_INFO_LINEAR_LIST_LIMIT = 8

        /**
         * These values are matched against section_type; the parser caps RES_EVENTS, RES_POSTS,
         * RES_BRUNCH, RES_BUFFET and RES_DAILY_MENU, and every other value keeps the full list
         * size.
         */
        const val SECTION_RES_MENUS = "RES_IMAGE_MENU"
        const val SECTION_RES_PHOTOS = "RES_PHOTOS"
        const val SECTION_RES_REVIEWS = "RES_REVIEW"
        const val SECTION_RES_EVENTS = "RES_EVENTS"
        const val SECTION_RES_RATING  = "RES_RATING"
        const val SECTION_RES_RATING_META  = "RES_RATING_META"
        const val SECTION_RES_RATING_V2  = "RES_RATING_SECTION_V2"
        const val SECTION_RES_HIGHLIGHT_REVIEW = "RES_HIGHLIGHT_REVIEW"
        const val SECTION_RES_TURING_HIGHLIGHTS = "RES_TURING_HIGHLIGHTS"
        const val SECTION_RES_REVIEWS_TAGS = "RES_REVIEWS_TAGS"
        const val SECTION_RES_POPULAR_TAGS = "RES_POPULAR_TAGS"
        const val SECTION_RES_POSTS = "RES_POSTS"
        const val SECTION_RES_DETAILS = "RES_DETAILS"
        const val SECTION_RES_SIMILAR = "RES_SIMILAR"
        const val SECTION_RES_CONTACT = "RES_CONTACT"
        const val SECTION_RES_FEATURES = "RES_FEATURES"
        const val SECTION_RES_ABOUT = "RES_ABOUT"
        const val SECTION_RES_INFO = "RES_INFO"
        const val SECTION_RES_SNEAKPEEK = "RES_SNEAKPEEK"
        const val SECTION_RES_BANNER_SECTION = "RES_BANNER_SECTION"
        const val SECTION_RES_TEXT_MENU = "RES_TEXT_MENU"

        const val SECTION_RES_COLLECTION = "RES_COLLECTION"
        const val SECTION_RES_FOOTER = "RES_FOOTER"

        const val SECTION_RES_GENERIC_SNIPPET = "RES_GENERIC_SNIPPET"
        const val SECTION_RES_ORDER = "RES_ORDER"
        const val SECTION_RES_TABLE_RESERVATION = "RES_TABLE_RESERVATION"

        const val SECTION_RES_USER_ACTION = "RES_USER_ACTION"
        const val SECTION_RES_ADS = "RES_ADS"
        const val SECTION_RES_GOLD = "RES_GOLD"


        const val SECTION_RES_OBP = "RES_OBP"
        const val SECTION_RES_DAILY_MENU = "RES_DAILY_MENU"
        const val SECTION_RES_TAKEAWAY = "RES_TAKEAWAY"
        const val SECTION_RES_BRUNCH = "RES_BRUNCH"
        const val SECTION_RES_BUFFET = "RES_BUFFET"
        const val SECTION_RES_INFINITY_DINING = "RES_INFINITY_DINING"
        const val SECTION_RES_ZOMATO_DINING = "RES_ZOMATO_DINING"
        const val SECTION_RES_UPCOMING_BOOKING = "RES_UPCOMING_BOOKING"
        const val RES_FUNCTION_BOOKING = "RES_FUNCTION_BOOKING"
    }
}
