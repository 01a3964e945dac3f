/*
 * Gson model extending CrystalOperations with a nullable card list and title, read from the
 * "cards" and "title" keys.
 */
package com.library.zomato.ordering.crystal.network.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.crystal.v4.response.CrystalOperations
import java.util.ArrayList

class Cards : CrystalOperations() {
    @SerializedName("cards")
    @Expose
    var cards: ArrayList<Card>? = null

    @SerializedName("title")
    @Expose
    var title: String? = null
}
