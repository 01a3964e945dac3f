package app.nps.model

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * Server reply to a rating; text is declared non-null.
 */
data class NpsRatingResponseModel(
    @SerializedName("status") @Expose val status: Int,
    @SerializedName("text") @Expose val text: String
)
