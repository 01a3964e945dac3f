/*
 * Serializable InitModel for bank-transfer verification. The private constructor forces creation
 * through get, which flattens BankTransferDetails and its virtualAccountDetails into non-null
 * fields. shouldExpireScreen is always passed as true.
 */
package com.zomato.library.payments.verification.data

import com.zomato.library.payments.paymentmethods.model.data.BankTransferDetails
import java.io.Serializable

class BankVerificationIM private constructor(val accName: String, val accNumber: String,
    val bankImageUrl: String, val transferAmountText: String,
                         val accountExpiryTime: Int, val transferInstructionUrl: String,
    val transferInstructionText: String, val accNameTitle: String,
    val accNumberTitle: String, val accountExpiryText: String,
    landingPageUrl: String, trackId: String, verificationMessage: String):
    InitModel(trackId, verificationMessage, true, landingPageUrl), Serializable {

    companion object {
        const val REQUEST_CODE = 8667

        @JvmStatic
        fun get(trackID: String, message: String, imageUrl: String,
                details: BankTransferDetails, landingPageUrl: String?): BankVerificationIM {
            // Every missing value becomes "" or, for the expiry time, 0. For example, a null
            // virtualAccountDetails yields an empty account name, number, headers and expiry text.
            // trackID and message go last, into InitModel.
            return BankVerificationIM(
            details.virtualAccountDetails?.accountName ?: "",
                details.virtualAccountDetails?.accountNumber ?: "",
                imageUrl, details.amountText ?: "", details.timeRemaining ?: 0,
            details.instructionUrl ?: "", details.instructionText ?: "",
            details.virtualAccountDetails?.accountNameHeader ?: "",
                details.virtualAccountDetails?.accountNumberHeader ?: "",
                details.virtualAccountDetails?.accountExpiryText ?: "",
                landingPageUrl ?: "", trackID, message
            )
        }
    }
}
