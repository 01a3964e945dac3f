/*
 * Lists the blocker kinds. Gson maps each JSON string to a constant through its SerializedName,
 * and an unmatched string yields null.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class BlockerType(value: String) : Serializable {
    @Expose @SerializedName("app_rating")
    APP_RATING("app_rating"),

    @Expose @SerializedName("alert")
    ALERT("alert"),

    @Expose @SerializedName("dine_bottom_sheet")
    BOTTOM_SHEET("dine_bottom_sheet")
}
