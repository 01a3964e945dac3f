/*
 * Holds checkout button data that Gson reads from the "top_view" and "right_button" keys. Both
 * parts are optional and stay null when their key is missing.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.button.ButtonData

import java.io.Serializable

data class CartCheckoutButtonData(
    @Expose
    @SerializedName("top_view")
    var infoData: TagData? = null,

    @Expose
    @SerializedName("right_button")
    var rightButtonData: ButtonData? = null
) : Serializable
