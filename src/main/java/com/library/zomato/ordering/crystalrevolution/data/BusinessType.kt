/*
 * Maps business type strings from JSON to constants. The string "o2" is read as DELIVERY rather
 * than by the constant's own name.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class BusinessType(value: String) : Serializable {

    @Expose
    @SerializedName(value = "o2")
    DELIVERY("o2"),

    @Expose
    @SerializedName(value = "takeaway")
    TAKEAWAY("takeaway")

}
