package payments.card.response

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * Wraps the model under the "response" key of the JSON body.
 */
data class CardValidationResponse(
    @Expose
    @SerializedName("response")
    val cardValidationModel: CardValidationModel
)
