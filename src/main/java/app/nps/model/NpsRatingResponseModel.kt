/*
 * Reply to a rating post, read by Gson from the status and text JSON fields.
 */
package app.nps.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NpsRatingResponseModel(
    @SerializedName("status") @Expose val status: Int,
    @SerializedName("text") @Expose val text: String
)
