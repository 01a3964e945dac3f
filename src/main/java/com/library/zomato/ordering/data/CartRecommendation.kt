/*
 * Models a titled section of recommended menu items that Gson reads from "section_title" and
 * "items".
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class CartRecommendation : Serializable {

    @Expose
    @SerializedName("section_title")
    var title: String? = null

    /**
     * Declared val, yet Gson fills it by reflection; it stays null if the key is absent.
     */
    @Expose
    @SerializedName("items")
    val recommendations: ArrayList<ZMenuItem>? = null
    /**
     * Has no Gson annotations and holds 0 until code assigns it.
     */
    var resId: Int = 0

}
