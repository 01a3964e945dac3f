/*
 * A text item whose ItemResTextData arguments are all fixed except the text that is passed in.
 */
package com.application.zomato.red.nitro.unlockflow.data

import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData

class GoldTypeData(text: CharSequence) : ItemResTextData(text, 30, 9, 0, 0, 0)
