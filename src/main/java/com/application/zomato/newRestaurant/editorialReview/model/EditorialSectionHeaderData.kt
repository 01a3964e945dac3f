/*
 * Section header text item with fixed style arguments; the caller's color is assigned after the
 * base constructor runs.
 */
package com.application.zomato.newRestaurant.editorialReview.model

import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData

class EditorialSectionHeaderData(text: String, textColor: Int) : ItemResTextData(text,
    2, -2147483647, 0, 0, 0) {

    init {
        this.textColor = textColor
    }
}
