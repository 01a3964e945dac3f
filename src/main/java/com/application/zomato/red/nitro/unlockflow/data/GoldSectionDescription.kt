/*
 * A text item with fixed ItemResTextData arguments, left open so that subclasses reuse them.
 */
package com.application.zomato.red.nitro.unlockflow.data

import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData

open class GoldSectionDescription(text: CharSequence) : ItemResTextData(text, 13, 1, 0, 0, 0)
