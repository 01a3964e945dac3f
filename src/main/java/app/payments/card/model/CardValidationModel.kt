/*
 * Gson model of the validation data nested in CardValidationResponse, which getCardValidationData
 * returns.
 */
package app.payments.card.model

import card.model.CardTypeResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName sets each JSON key, so Kotlin property names can change but the keys must match
 * the server; show_retain_card and send_verification_value are read as Long numbers.
 */
data class CardValidationModel(
        @SerializedName("valid_card_types_data") @Expose val listCardValidation: List<CardTypeResponse>,
        @SerializedName("show_retain_card") @Expose val mShowRetainCard: Long,
        @SerializedName("card_info_payments_page") @Expose val mCardInfoPaymentsPage: String,
        @SerializedName("card_reverse_transaction_message") @Expose val cardReverseTransactionMessage: String,
        @SerializedName("send_verification_value") @Expose val mSendVerificationValue: Long,
        @SerializedName("default_retain_card_value") @Expose val defaultRetainCardValue : Int
)
