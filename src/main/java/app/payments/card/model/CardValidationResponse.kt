/*
 * Gson wrapper whose JSON key response holds the CardValidationModel that getCardValidationData
 * returns.
 */
package app.payments.card.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardValidationResponse(@SerializedName("response") @Expose val cardValidationModel: CardValidationModel)
