/*
 * Gson model for the signup reply, holding only the status string.
 */
package app.databinding2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GalvotroSignupResponse(
    @Expose
    @SerializedName("status")
    var status: String
)
