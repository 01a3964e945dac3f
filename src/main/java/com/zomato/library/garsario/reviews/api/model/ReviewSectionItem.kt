/*
 * Models one node of a nested tree of review sections, each with a type string, optional child
 * sections and an optional payload. Sections nest through items, so one section can hold its own
 * entries.
 */
package com.zomato.library.garsario.reviews.api.model

import com.zomato.library.garsario.reviews.ReviewSectionItemParser

import reviews.model.ReviewItemData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.JsonAdapter as b
import com.google.gson.annotations.SerializedName as c

import java.io.Serializable

/**
 * Gson routes this class through ReviewSectionItemParser instead of plain field reflection. data
 * is typed only as the ReviewItemData interface, which Gson cannot construct by itself.
 */
@b(ReviewSectionItemParser::class)
class ReviewSectionItem : Serializable {
    @c("type")
    @a
    var type: String? = null

    /**
     * Child sections of this same shape, so nesting can go to any depth; stays null when the JSON
     * has no items key.
     */
    @c("items")
    @a
    var items: List<ReviewSectionItem>? = null

    /**
     * The concrete class stored here, such as RatingItemData or ReviewToastSectionItemData, comes
     * from the parser, not from this declaration.
     */
    @c("data")
    @a
    var data: ReviewItemData? = null

    /**
     * TYPE, DATA and ITEMS repeat the JSON keys of the three fields above; the other constants are
     * section kind strings to compare against type.
     */
    companion object {
        const val TYPE = "type"
        const val DATA = "data"
        const val ITEMS = "items"
        const val REVIEW_SECTION_EMPTY = "EMPTY_REVIEWS_SECTION"
        const val REVIEW_SECTION_RATING = "TAP_TO_RATE"
        const val REVIEW_SECTION_TAGS = "TAGS"
        const val REVIEW_SECTION_TAG = "TAG"
        const val REVIEW_SECTION_TOGGLE_OBJECT = "TOGGLE_OBJECT"
        const val REVIEW_SECTION_TOGGLE_OBJECTS = "TOGGLE_OBJECTS"
        const val REVIEW_SECTION_RATING_SCALE = "RATING_SCALE"
        const val REVIEW_SECTION_REVIEW_TEXT = "REVIEW_TEXT"
        const val REVIEW_SECTION_MEDIA = "MEDIA"
        const val REVIEW_SECTION_LOTTIE_IMAGE = "LOTTIE_IMAGE"
        const val REVIEW_SECTION_PAGE_HEADER = "PAGE_HEADER"
        const val REVIEW_SECTION_TOAST = "TOAST"
        const val REVIEW_SECTION_ORDER_ITEM = "ORDER_ITEM"
        const val REVIEW_SECTION_REVIEW_CREATION = "REVIEW_CREATION"
        const val REVIEW_SECTION_SUBMIT_BUTTON = "SUBMIT_BUTTON"
        const val REVIEW_SECTION_TAG_QUESTIONS="TAG_QUESTIONS"
        const val REVIEW_SECTION_TAG_QUESTION="TAG_QUESTION"
        const val REVIEW_SECTION_LABEL = "LABEL"
        const val REVIEW_SECTION_UNRATED_O2_ORDERS = "UNRATED_O2_ORDERS"
        const val REVIEW_SECTION_UNRATED_O2_ORDER = "UNRATED_O2_ORDER"
    }
}
