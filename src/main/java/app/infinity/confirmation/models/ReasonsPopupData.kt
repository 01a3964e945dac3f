/*
 * Holds the title and subtitle strings shown in the rating reasons popup.
 */
package app.infinity.confirmation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both strings stay null when their keys are absent.
 */
data class ReasonsPopupData(
        @SerializedName("title")
        @Expose
        val title: String?,
        @SerializedName("subtitle")
        @Expose
        val subTitle: String?
)
