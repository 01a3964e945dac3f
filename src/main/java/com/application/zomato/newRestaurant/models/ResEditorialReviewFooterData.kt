/*
 * Holds the title, description, action label and share details shown below an editorial review.
 * Through getType it reports type code 147.
 */
package com.application.zomato.newRestaurant.models

import app.restaurant.model.StringEqualityBase
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData
import com.zomato.ui.lib.data.video.ShareData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ResEditorialReviewFooterData constructor(
    val title: String?,
    val desc: String?,
    val actionText: String?,
    val shareData: ShareData?
) : StringEqualityBase(), CustomRestaurantData, UniversalRvData {

    override fun getType() = 147
}
