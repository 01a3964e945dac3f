/*
 * Gson model holding postback_params from an action payload, null when the key is missing.
 */
package app.generic.listing.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteIdProofActionData(
    @SerializedName("postback_params")
    @Expose
    val postBackParams: String?
)
