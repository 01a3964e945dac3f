/*
 * Declares the callback that receives a review, which may be null.
 */
package app.callbacks3

import com.zomato.zdatakit.restaurantModals.Review

interface ReviewListener {
    fun onReviewReceived(review: Review?)
}
