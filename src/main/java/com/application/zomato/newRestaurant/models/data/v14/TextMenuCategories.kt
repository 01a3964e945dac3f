/*
 * Serializable menu category parsed from JSON: an id, a name and a description as strings, plus
 * its DailyMenuDishItem list. Every field starts null and stays null when its key is missing.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TextMenuCategories : Serializable {

    @SerializedName("category_id")
    @Expose
    var categoryId: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("dishes")
    @Expose
    var dishes: List<DailyMenuDishItem>? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

}
