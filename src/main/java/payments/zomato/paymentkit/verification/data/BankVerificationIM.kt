/*
 * Holds the data that a bank-transfer verification screen shows: the virtual account's name and
 * number with their titles, the amount text, an expiry countdown value, the instruction URL and
 * text, and the expiry text. It extends InitModel with shouldExpireScreen fixed to true, and it is
 * Serializable so it can travel as an Intent extra. The companion builds it from a
 * BankTransferDetails and replaces every missing value with an empty string or zero.
 */
package payments.zomato.paymentkit.verification.data

import payments.zomato.paymentkit.paymentmethods.model.data.BankTransferDetails
import java.io.Serializable

/**
 * The last three constructor parameters are not stored here; they are handed on to InitModel
 * together with a literal true.
 */
class BankVerificationIM(
    val accName: String,
    val accNumber: String,
    val bankImageUrl: String,
    val transferAmountText: String,
    val accountExpiryTime: Int,
    val transferInstructionUrl: String,
    val transferInstructionText: String,
    val accNameTitle: String,
    val accNumberTitle: String,
    val accountExpiryText: String,
    landingPageUrl: String,
    trackId: String,
    verificationMessage: String
) : InitModel(trackId, verificationMessage, true, landingPageUrl), Serializable {
    companion object {
        const val REQUEST_CODE = 8667

        /**
         * Being a static operator, get lets Kotlin callers write BankVerificationIM[...] and lets
         * Java callers call get statically; it only delegates to create.
         */
        @JvmStatic
        operator fun get(
            trackId: String,
            message: String,
            imageUrl: String,
            details: BankTransferDetails,
            landingPageUrl: String
        ): BankVerificationIM = create(trackId, message, imageUrl, details, landingPageUrl)

        fun create(
            trackID: String,
            message: String,
            imageUrl: String,
            details: BankTransferDetails,
            landingPageUrl: String
        ): BankVerificationIM {
            // Arguments are positional and mostly Strings, so their order must match the
            // constructor exactly. A null virtualAccountDetails blanks the name, number, both
            // titles and the expiry text at once, and a null timeRemaining gives accountExpiryTime
            // 0.
            return BankVerificationIM(
                details.virtualAccountDetails?.accountName ?: "",
                details.virtualAccountDetails?.accountNumber ?: "",
                imageUrl,
                details.amountText ?: "",
                details.timeRemaining ?: 0,
                details.instructionUrl ?: "",
                details.instructionText ?: "",
                details.virtualAccountDetails?.accountNameHeader ?: "",
                details.virtualAccountDetails?.accountNumberHeader ?: "",
                details.virtualAccountDetails?.accountExpiryText ?: "",
                landingPageUrl,
                trackID,
                message
            )
        }
    }
}
