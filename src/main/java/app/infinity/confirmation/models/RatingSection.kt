/*
 * Wraps rating data together with a flag saying whether the rating section is shown, as a payload
 * variant.
 */
package app.infinity.confirmation.models

import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.TypeData.TypeDataPayload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The flag is a nullable Boolean, so callers must decide how to treat a missing value.
 */
data class RatingSection (
        @SerializedName("rating_data")
        @Expose
        val ratingData : RatingData?,
        @SerializedName("should_show_rating_section")
        @Expose
        val shouldShowRatingSection : Boolean?
) : TypeDataPayload
