/*
 * Describes one booked category line, with title and subtitle text and a count.
 */
package app.infinity.confirmation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

/**
 * This is not a payload itself and only appears inside BookingDetails; quantity stays null, not
 * zero, when missing.
 */
data class CategoryModel(
        @SerializedName("title")
        @Expose
        val title: TextData?,
        @SerializedName("subtitle")
        @Expose
        val subTitle: TextData?,
        @SerializedName("quantity")
        @Expose
        val quantity: Int?
)
