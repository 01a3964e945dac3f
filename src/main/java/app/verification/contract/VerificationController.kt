/*
 * Contract for starting a status fetch and for reading the verification state and its summarized
 * result.
 */
package app.verification.contract

import androidx.lifecycle.LiveData
import com.zomato.library.payments.verification.data.PaymentVerificationCommModel

interface VerificationController {
    val commModel: PaymentVerificationCommModel
    fun fetchStatus()
    val stateLiveData: LiveData<Int?>
}
