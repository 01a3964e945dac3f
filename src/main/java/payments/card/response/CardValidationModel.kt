/*
 * Card validation settings that Gson decodes from the response object of CardValidationResponse:
 * the accepted card types, numeric retain-card and verification-value settings, and two display
 * messages.
 */
package payments.card.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardValidationModel(
    @Expose
    @SerializedName("valid_card_types_data")
    val listCardValidation: List<ValidCardType>,
    @Expose
    @SerializedName("show_retain_card")
    val mShowRetainCard: Long,
    @Expose
    @SerializedName("card_info_payments_page")
    val mCardInfoPaymentsPage: String,
    @Expose
    @SerializedName("card_reverse_transaction_message")
    val cardReverseTransactionMessage: String,
    @Expose
    @SerializedName("send_verification_value")
    val mSendVerificationValue: Long,
    @Expose
    @SerializedName("default_retain_card_value")
    val defaultRetainCardValue: Int
)
