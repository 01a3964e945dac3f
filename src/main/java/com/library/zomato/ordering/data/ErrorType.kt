/*
 * Pairs an error type code with its display title, both read from JSON.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class ErrorType(
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null
) : Serializable {
    /**
     * These are known values for type, but any other string still deserializes because type is a
     * plain String.
     */
    companion object {
        const val ERROR_NON_PRO_ITEMS = "non_pro_items"
        const val ERROR_MEMBERSHIP_NO_ITEMS = "membership_no_items"
    }
}
