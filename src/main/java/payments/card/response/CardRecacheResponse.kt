/*
 * Reply to CardApi.recacheCard, which Gson reads from the message and status keys.
 */
package payments.card.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardRecacheResponse(
    @Expose
    @SerializedName("message")
    val message: String,
    @Expose
    @SerializedName("status")
    val status: String
)
