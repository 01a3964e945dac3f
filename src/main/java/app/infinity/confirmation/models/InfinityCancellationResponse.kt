/*
 * Maps a cancellation call's reply into a status string, a numeric code and a message.
 */
package app.infinity.confirmation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * It is not a TypeDataPayload; all three fields are nullable and become null when missing.
 */
data class InfinityCancellationResponse(
        @SerializedName("status")
        @Expose
        val status : String?,
        @SerializedName("code")
        @Expose
        val code : Int?,
        @SerializedName("message")
        @Expose
        val message : String?
)
