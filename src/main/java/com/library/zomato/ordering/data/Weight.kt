/*
 * Gson-mapped weight pairing a display string with a nullable numeric value.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Weight {

    @Expose
    @SerializedName(value = "display_string")
    var displayString: String? = null

    @Expose
    @SerializedName(value = "value")
    var value: Double? = null
}
