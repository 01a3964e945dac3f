/*
 * Read-only values a verification screen binds to: account and transfer texts, the bank image, the
 * expiry length and the live countdown in seconds.
 */
package app.verification.contract

import androidx.lifecycle.LiveData

interface VerificationUiState {
    val accountExpiryText: String?
    val bankImageUrl: String?
    val accNameTitle: String?
    val remainingTime: Int
    val countdownLiveData: LiveData<Int?>
    val accName: String?
    val maskPlaceholder: String
    val accNumber: String?
    val transferAmountText: String?
    val accountExpiryTime: Int
    val accNumberTitle: String?
    val transferInstructionText: String?
}
