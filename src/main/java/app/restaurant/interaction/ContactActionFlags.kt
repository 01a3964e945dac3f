/*
 * Holds mutable contact state for one page. It covers actions the user has taken, a call count,
 * view flags such as visibility, loading and error, and data for the next page. Every field has a
 * default, so callers can set any subset. The companion names one tag per action.
 */
package app.restaurant.interaction

import com.application.zomato.newRestaurant.models.data.v14.RestaurantContactNextPageData

class ContactActionFlags(
        var rating: Double = 0.0,
        var isBookmarked: Boolean = false,
        var hasReview: Boolean = false,
        var hasPhoto: Boolean = false,
        var isShared: Boolean = false,
        var hasDirection: Boolean = false,
        var callCount: Int = 0,
        var isCallable: Boolean = false,
        var isVisible: Boolean = false,
        var isEnabled: Boolean = false,
        var isExpanded: Boolean = false,
        var isSelected: Boolean = false,
        var nextPageData: RestaurantContactNextPageData? = null,
        var isLoading: Boolean = false,
        var isError: Boolean = false
) {
    companion object {
        var BOOKMARK_TAG = "BOOKMARK"
        var REVIEW_TAG = "REVIEW"
        var PHOTO_TAG = "PHOTO"
        var SHARE_TAG = "SHARE"
        var DIRECTION_TAG = "DIRECTION"
        var CALL_TAG = "CALL"

        /**
         * Built once, in this order, from the tag values when the companion initialises;
         * reassigning a tag later leaves the array unchanged.
         */
        public val ALL_TAGS : Array<String> = arrayOf(BOOKMARK_TAG, REVIEW_TAG, PHOTO_TAG,
                SHARE_TAG, DIRECTION_TAG, CALL_TAG)
    }
}
