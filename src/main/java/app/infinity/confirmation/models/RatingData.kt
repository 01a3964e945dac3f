/*
 * Holds rating data: title, subtitle, the current rating, reason options, popup text and a flag
 * saying whether rating is allowed.
 */
package app.infinity.confirmation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The rating is the only var, so it can be changed after parsing; isRateable is null, not false,
 * when missing.
 */
data class RatingData(
        @SerializedName("title")
        @Expose
        val title: String?,
        @SerializedName("subtitle")
        @Expose
        val subTitle: String?,
        @SerializedName("rating")
        @Expose
        var rating: Int?,
        @SerializedName("reasons_data")
        @Expose
        val reasonsList: List<RatingReasonsData>?,
        @SerializedName("reasons_popup_data")
        @Expose
        val reasonsPopUpData: ReasonsPopupData?,
        @SerializedName("is_rateable")
        @Expose
        val isRateable: Boolean?
)
