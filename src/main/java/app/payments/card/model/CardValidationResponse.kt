package app.payments.card.model

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * Wraps the validation model, which sits under the "response" key of the JSON body.
 */
data class CardValidationResponse(@SerializedName("response") @Expose val cardValidationModel: CardValidationModel)
