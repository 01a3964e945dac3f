/*
 * Holds a list row's type string and its review tags for a recycler view.
 */
package com.zomato.library.garsario.reviews.display.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.ReviewTag

data class DetailedReviewTagLayoutData(
    val type: String,
    val tags: ArrayList<out ReviewTag>
) : UniversalRvData
