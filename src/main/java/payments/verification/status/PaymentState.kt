/*
 * Declares the read-only values a bank transfer screen shows: account labels and values,
 * instruction and amount texts, the bank image URL, expiry totals and the countdown LiveData.
 */
package payments.verification.status

import androidx.lifecycle.LiveData

interface PaymentState {

    val accNumberTitle: String

    val transferInstructionText: String

    val bankImageUrl: String

    val accountExpiryText: String

    val accNameTitle: String

    val accName: String

    val accNumber: String

    val transferAmountText: String

    val expirySeconds: Int

    val remainingSeconds: Int

    val timerLiveData: LiveData<Int>

    val placeholderText: String
}
