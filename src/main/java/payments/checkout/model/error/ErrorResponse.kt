/*
 * Gson-mapped error body with code, status, track id and message; ErrorContainer unwraps it from
 * the response key.
 */
package payments.checkout.model.error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @SerializedName("error_code") @Expose
    var errorCode = 0
    @SerializedName("status") @Expose
    var status = ""
    @SerializedName("track_id") @Expose
    var trackId = ""
    @SerializedName("message") @Expose
    @JvmField
    var message: String? = ""

    /**
     * Returns the message, or an empty string when the JSON set it to null.
     */
    fun getMessage(): String {
        return message ?: ""
    }

    class ErrorContainer {
        @SerializedName("response") @Expose
        var response: ErrorResponse? = null
    }
}
