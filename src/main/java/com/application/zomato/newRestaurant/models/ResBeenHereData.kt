/*
 * Supplies the title and subtitle text for a been-here row from a mark flag and a visit count.
 * Both getters rebuild their text from the mutable properties on every read, so changing either
 * property shows up on the next access.
 */
package com.application.zomato.newRestaurant.models

import app.restaurant.model.StringEqualityBase
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

class ResBeenHereData constructor(var isBeenHereMarked: Boolean, var beenHereCount: Int) :
    StringEqualityBase(), CustomRestaurantData {

    override fun getType() = 144

    val subTitle: String
        get() {
            // Counts of zero or below ask the user to be the first. A count of 1 uses the singular
            // string, and a count of 5 uses the plural string formatted with 5.
            return if (beenHereCount <= 0) {
                ResourceUtils.getString(R.string.be_first_one_been_here)
            } else {
                ResourceUtils.getFormattedString(
                    if (beenHereCount == 1) R.string.person_been_here else R.string.people_been_here,
                    beenHereCount
                )
            }
        }

    val title: String
        get() {
            return if (isBeenHereMarked) {
                ResourceUtils.getString(R.string.you_have_been_here)
            } else {
                ResourceUtils.getString(R.string.have_you_been_here)
            }
        }
}
