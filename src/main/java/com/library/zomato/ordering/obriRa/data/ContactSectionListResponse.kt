/*
 * Gson model for one contact section: its item rows, an optional button, bottom text and a header
 * of its own.
 */
package com.library.zomato.ordering.obriRa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

/**
 * Item Response Object
 */
class ContactSectionListResponse {
    /**
     * Declared as ArrayList, so the parsed list is mutable; null when the items key is absent.
     */
    @SerializedName("items")
    @Expose
    var items: ArrayList<ContactSectionItem>? = null

    @SerializedName("button")
    @Expose
    var button: ButtonData? = null

    @SerializedName("bottom_text")
    @Expose
    var bottomText: TextData? = null

    @SerializedName("header")
    @Expose
    var header: ObriRaHeaderData? = null
}
