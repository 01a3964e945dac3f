/*
 * Serializable Gson model for one dish in a daily menu. Each JSON key maps to a nullable var, so
 * any key missing from the payload stays null.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DailyMenuDishItem : Serializable {
    @SerializedName("dish_id")
    @Expose
    var dishId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("highlight")
    @Expose
    var highlight: Boolean? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * display_price and price are both kept as plain strings, so no number parsing or rounding
     * happens here.
     */
    @SerializedName("display_price")
    @Expose
    var displayPrice: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: String? = null

    @SerializedName("accepted")
    @Expose
    var accepted: Boolean? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: Int? = null

    @SerializedName("price")
    @Expose
    var price: String? = null
}
