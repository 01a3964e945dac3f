/*
 * Gson reads a JSON object with the keys items, header and bg_color into a list of image-text
 * snippets, a header and a background color. A key missing from the JSON leaves its field null.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import java.io.Serializable

data class PromoCodeOfferData(

    @SerializedName("items")
    @Expose
    val items: List<V2ImageTextSnippetDataType15>? = null,

    @SerializedName("header")
    @Expose
    val header: PromoHeaderData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null
) : Serializable {
    /**
     * Prints the three properties in declaration order, with each nested value formatted by its
     * own toString.
     */
    override fun toString(): String =
        "PromoCodeOfferData(" +
                "items=$items" +
                ", header=$header" +
                ", bgColor=$bgColor" +
                ")"
}
