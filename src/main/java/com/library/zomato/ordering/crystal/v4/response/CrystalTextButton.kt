/*
 * Gson reads a text button from JSON: title, deeplink and color come as raw strings, and it
 * inherits the nullable operation code from CrystalOperations.
 */
package com.library.zomato.ordering.crystal.v4.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * OrderDetails nests this type as its button, so one JSON object carries both.
 */
class CrystalTextButton : CrystalOperations() {
    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("deeplink")
    @Expose
    var deeplink: String? = null

    @SerializedName("color")
    @Expose
    var color: String? = null
}
