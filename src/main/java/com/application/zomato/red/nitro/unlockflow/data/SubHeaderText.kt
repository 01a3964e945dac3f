/*
 * A sub-header text item that takes the caller's style, with the caller's gravity set in init once
 * the superclass constructor has run.
 */
package com.application.zomato.red.nitro.unlockflow.data

import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData

class SubHeaderText(text: CharSequence, style: Int, gravity: Int) : ItemResTextData(text, 1, style, 0, 0, 0) {
    init {
        this.gravity = gravity
    }
}
