package payments.card.response

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * Server reply to recache; message and status are both non-null strings.
 */
data class CardRecacheResponse(
    @Expose
    @SerializedName("message")
    val message: String,
    @Expose
    @SerializedName("status")
    val status: String
)
