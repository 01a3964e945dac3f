/*
 * Names the dish to rate by its "item_id", which stays null if absent.
 */
package com.library.zomato.ordering.crystalrevolution.data.interactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RateDishAction(
    @Expose
    @SerializedName("item_id") val itemId: Int?
) {
}
