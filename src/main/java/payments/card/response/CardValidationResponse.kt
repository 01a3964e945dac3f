/*
 * Outer wrapper whose response key holds the CardValidationModel that Gson decodes.
 */
package payments.card.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardValidationResponse(
    @Expose
    @SerializedName("response")
    val cardValidationModel: CardValidationModel
)
