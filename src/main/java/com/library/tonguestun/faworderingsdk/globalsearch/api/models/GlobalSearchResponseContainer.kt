/*
 * Gson model for the search payload: food_counters and food_items each map to one nullable field,
 * which stays null when its key is absent from the JSON.
 */
package com.library.tonguestun.faworderingsdk.globalsearch.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.tonguestun.faworderingsdk.home.models.FoodCounters
import java.io.Serializable

class GlobalSearchResponseContainer : Serializable {
    @Expose
    @SerializedName("food_counters")
    var foodCounters: FoodCounters? = null

    @Expose
    @SerializedName("food_items")
    var foodItems: FoodItemsContainer? = null
}
