/*
 * Carries the counter id and its FoodCounterAttributes, so menu categories sit at
 * data.attributes.food_items in the response.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MenuResponseContainer : Serializable {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("attributes")
    @Expose
    var attributes: FoodCounterAttributes? = null
}
