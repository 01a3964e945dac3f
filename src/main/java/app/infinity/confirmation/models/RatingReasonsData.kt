/*
 * Pairs a numeric reason code with its display title for one rating reason.
 */
package app.infinity.confirmation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields become null when absent.
 */
data class RatingReasonsData(
        @SerializedName("code")
        @Expose
        val code: Int?,
        @SerializedName("title")
        @Expose
        val title: String?
)
