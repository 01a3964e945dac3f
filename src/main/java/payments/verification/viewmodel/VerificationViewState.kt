/*
 * Contract the verification screen reads its texts, comm model and remaining-time LiveData from;
 * VerificationViewModel implements it.
 */
package payments.verification.viewmodel

import androidx.lifecycle.LiveData

import com.zomato.library.payments.verification.data.PaymentVerificationCommModel

interface VerificationViewState {
    fun getCancelText(): String?
    fun getVerificationMessage() : String?
    fun getNoText(): String?
    fun getCommModel(): PaymentVerificationCommModel?
    fun getYesText(): String?
    fun getRemainingTime(): LiveData<Int?>
}
