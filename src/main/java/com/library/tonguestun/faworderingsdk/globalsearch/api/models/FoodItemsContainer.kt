/*
 * Gson holder for the list of search food items under JSON key data; null if absent.
 */
package com.library.tonguestun.faworderingsdk.globalsearch.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FoodItemsContainer : Serializable {
    @SerializedName("data")
    @Expose
    var data: List<SearchFoodItem>? = null
}
