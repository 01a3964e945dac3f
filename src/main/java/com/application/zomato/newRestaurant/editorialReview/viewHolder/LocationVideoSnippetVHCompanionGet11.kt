/*
 * Exposes the held location video holder's adapterPosition as a no-argument function.
 */
package com.application.zomato.newRestaurant.editorialReview.viewHolder

import editorial.review.snippets.LocationVideoViewHolder

class LocationVideoSnippetVHCompanionGet11(
    private val holder: LocationVideoViewHolder
) : Function0<Int> {
    override fun invoke(): Int {
        // The value is read on each call, so it follows the holder's current position.
        return holder.adapterPosition
    }
}
