/*
 * Wraps a GenericPost together with a restaurant id so that it can act as a restaurant feed row
 * that can be shared.
 */
package com.zomato.restaurantkit.newRestaurant.models

import app.restaurant.model.ShareProvider
import com.zomato.zdatakit.restaurantModals.GenericPost

class GenericPostData(
    val genericPost: GenericPost, val restaurantId: Int
) : CustomRestaurantData, FeedRecyclerViewData, ShareProvider {

    /**
     * The id, share message and share flag all come straight from the wrapped post.
     */
    override fun getId() = genericPost.postId

    override fun getResId() = restaurantId

    override fun getShareMessage() = genericPost.getShareMessage()

    override fun showShareButton() = genericPost.getShowShareUrl()

    /**
     * Supplies no phone number for this row.
     */
    override fun getPhoneNum() = ""

    /**
     * Returns the fixed type 1006 for this row kind.
     */
    override fun getType() = 1006
}
