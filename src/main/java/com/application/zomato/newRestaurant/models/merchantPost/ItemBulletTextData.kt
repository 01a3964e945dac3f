/*
 * Subclass of ItemResTextData whose constructor passes text, four paddings and a text style
 * straight to the parent. It changes only the reported type code, to 1013.
 */
package com.application.zomato.newRestaurant.models.merchantPost

import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData

open class ItemBulletTextData : ItemResTextData {
    constructor(
            text: CharSequence,
            paddingLeft: Int,
            paddingTop: Int,
            paddingRight: Int,
            paddingBottom: Int,
            textStyle: Int) : super(text, paddingLeft, paddingTop, paddingRight, paddingBottom, textStyle) {
    }

    override fun getType(): Int {
        return 1013
    }
}
