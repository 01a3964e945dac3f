/*
 * A header text item where only the text varies, and the other ItemResTextData arguments stay
 * constant.
 */
package com.application.zomato.red.nitro.unlockflow.data

import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData

class GoldSectionHeader(text: CharSequence) : ItemResTextData(text, 2, 0, 0, 0, 0)
