/*
 * Exposes the held view holder's adapterPosition as a no-argument function.
 */
package com.application.zomato.newRestaurant.editorialReview.viewHolder

import editorial.review.snippets.EditorialVideoViewHolder

class EditorialReviewVideoVHCompanionGet61(
    private val holder: EditorialVideoViewHolder
) : Function0<Int> {
    override fun invoke(): Int {

        // The position is read on each call and is never cached.
        return holder.adapterPosition

    }
}
