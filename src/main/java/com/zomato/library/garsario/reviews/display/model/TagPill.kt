/*
 * Makes a review tag usable as an item in review and restaurant sections.
 */
package com.zomato.library.garsario.reviews.display.model

import com.zomato.zdatakit.restaurantModals.ReviewTag

class TagPill : ReviewTag(), IReviewSectionItem, RestaurantSectionItem
