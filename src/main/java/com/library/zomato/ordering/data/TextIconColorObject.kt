/*
 * Gson-mapped icon, text and color strings. Each is optional and defaults to null, and each JSON
 * key is given by its annotation.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TextIconColorObject(
        @SerializedName("icon")
        @Expose
        val iconFontString: String? = null,

        @SerializedName("text")
        @Expose
        val text: String? = null,

        @SerializedName("color")
        @Expose
        val color: String? = null
)
