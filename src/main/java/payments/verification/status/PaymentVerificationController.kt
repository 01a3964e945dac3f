/*
 * Lets a verification screen observe the status, read a result summary built from the current
 * status, and start polling.
 */
package payments.verification.status

import androidx.lifecycle.LiveData
import payments.zomato.paymentkit.verification.data.PaymentVerificationCommModel

interface PaymentVerificationController {

    val statusLiveData: LiveData<Int>

    val commModel: PaymentVerificationCommModel

    fun fetchStatus()
}
