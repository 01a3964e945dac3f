/*
 * Gson-mapped text, short text and color strings.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TextObject : Serializable {

    /**
     * The getter swaps a null backing field for an empty string, so reads never return null even
     * though null can still be assigned.
     */
    @SerializedName("text")
    @Expose
    var text: String? = null
        get() = field ?: ""

    @SerializedName("short_text")
    @Expose
    var shortText: String? = null
        get() = field ?: ""

    @SerializedName("color")
    @Expose
    var color: String? = null
        get() = field ?: ""
}
