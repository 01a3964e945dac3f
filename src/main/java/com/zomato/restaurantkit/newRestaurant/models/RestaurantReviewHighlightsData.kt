package com.zomato.restaurantkit.newRestaurant.models

import app.restaurant.feed.ReviewHighlightViewModel
import com.zomato.zdatakit.userModals.UserRating

/**
 * The review highlights card of the restaurant page (view type 113): a score bar per highlight,
 * whether review snippets follow it, and the user rating, which the card shows only when asked.
 */
class RestaurantReviewHighlightsData(
    val reviewHighlightViewModels: List<ReviewHighlightViewModel>?,
    val showReviewSnippetLayout: Boolean,
    val rating: UserRating?
) : CustomRestaurantData {
    @get:JvmName("isShowUserRating")
    var showUserRating: Boolean = false

    override fun getType(): Int = CustomRestaurantData.TYPE_RESTAURANT_REVIEW_HIGHLIGHTS
}
