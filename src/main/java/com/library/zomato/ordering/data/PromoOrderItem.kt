/*
 * Gson fills both fields from the offer_text and id keys.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

class PromoOrderItem {
    @SerializedName("offer_text")
    @Expose
    var offerText: TextData? = null
        /**
         * Only this class can assign offerText, but Gson still sets it through reflection.
         */
        private set

    @SerializedName("id")
    @Expose
    val id: String? = ""
}
