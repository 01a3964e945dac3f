/*
 * Wraps a RestaurantVideoViewHolder as a function that returns the holder's adapter position.
 */
package com.application.zomato.newRestaurant.viewholders

import app.restaurant.ui.RestaurantVideoViewHolder

class ResEditorialReviewVideoVHAdapterPosition(private val thisApply: RestaurantVideoViewHolder): () -> Int {
    /**
     * Read on each call rather than captured, so the result follows the holder's current position.
     */
    override fun invoke() = thisApply.adapterPosition
}
