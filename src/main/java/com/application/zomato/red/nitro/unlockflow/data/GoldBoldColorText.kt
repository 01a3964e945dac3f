/*
 * A text item with fixed ItemResTextData arguments and the caller's style, plus the caller's
 * gravity applied after construction.
 */
package com.application.zomato.red.nitro.unlockflow.data

import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData

class GoldBoldColorText(text: CharSequence, style: Int, gravity: Int) : ItemResTextData(text, 5, style, 0, 0, 0) {
    init {
        this.gravity = gravity
    }
}
