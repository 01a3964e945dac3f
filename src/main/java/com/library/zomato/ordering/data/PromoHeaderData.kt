/*
 * Gson maps the JSON key title into a single optional text field, which stays null when the key is
 * absent.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class PromoHeaderData(

    @SerializedName("title")
    @Expose
    val title: TextData? = null

) : Serializable {
    override fun toString(): String =
        "PromoHeaderData(" +
                "title=$title" +
                ")"
}
