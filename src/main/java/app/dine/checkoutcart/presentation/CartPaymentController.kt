/*
 * Describes the payment side of the checkout cart. It exposes event streams for the SDK, activity
 * results, blockers, error messages and payment failures, and a cart button state. It also has
 * calls to handle SDK data, cancel, reset, clear or check retry of a payment.
 */
package app.dine.checkoutcart.presentation

import android.content.Intent
import androidx.lifecycle.LiveData
import analytics.SingleLiveEvent
import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import com.library.zomato.ordering.dine.checkoutCart.data.DinePaymentSdkData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.menucart.GenericCartButton
import kotlinx.coroutines.CoroutineScope
import payments.zomato.commons.paymentkitutils.PaymentInstrument

interface CartPaymentController {

    val sdkEvents: SingleLiveEvent<Void>
    val activityResultEvents: SingleLiveEvent<Pair<Intent, Int>>
    val blockerEvents: SingleLiveEvent<BlockerData>
    val errorMessageEvents: SingleLiveEvent<String>
    val paymentFailureEvents: SingleLiveEvent<DineCartPaymentFailureUIData>
    val cartButtonLiveData: LiveData<GenericCartButton.GenericCartButtonData>
    val paymentInstrument: PaymentInstrument?

    fun attachScope(scope: CoroutineScope)
    fun canRetryPayment(): Boolean
    fun clearPaymentState()

    fun onPageVisible()
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)
    fun cancelPayment()
    fun resetPayment()
    fun isPaymentInProgress(): Boolean
    /**
     * Suspends while the SDK data is handled and returns a Boolean outcome; a null argument is
     * accepted, so callers need not check first.
     */
    suspend fun handlePaymentSdkData(sdkData: DinePaymentSdkData?): Boolean
}
