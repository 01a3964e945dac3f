/*
 * Describes the payment side of the suborder cart. It covers the selected instrument, flags for
 * whether payment is enabled or in progress, and the events a screen observes for payment intents,
 * errors, failures and blockers. It also covers the calls that drive the payment SDK.
 * setupPaymentSdk is a suspending call that accepts null parameters and returns whether setup
 * succeeded.
 */
package app.dine.suborder.cart.presenter

import android.content.Intent
import androidx.lifecycle.LiveData
import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import com.library.zomato.ordering.dine.checkoutCart.data.DinePaymentSdkData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.menucart.GenericCartButton
import analytics.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.Pair
import payments.zomato.commons.paymentkitutils.PaymentInstrument

interface SuborderCartPaymentView {
    val paymentInstrument: PaymentInstrument?
    val paymentIntentEvent: SingleLiveEvent<Pair<Intent, Int>>
    /**
     * Carries no value; observers use it only as a signal.
     */
    val paymentVoidEvent: SingleLiveEvent<Void>
    val paymentErrorEvent: SingleLiveEvent<String>
    val paymentFailureEvent: SingleLiveEvent<DineCartPaymentFailureUIData>
    /**
     * cartButton is a LiveData, so unlike the single-shot events it keeps the latest button state
     * for new observers.
     */
    val cartButton: LiveData<GenericCartButton.GenericCartButtonData>
    val blockerData: SingleLiveEvent<BlockerData>

    val isPaymentEnabled: Boolean
    val isPaymentInProgress: Boolean

    fun attachScope(scope: CoroutineScope)
    suspend fun setupPaymentSdk(params: DinePaymentSdkData?): Boolean
    fun onPaymentDismissed()
    fun onPaymentCancelled()
    fun onPaymentRetry()
    fun onPaymentActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun showPaymentParams(params: Map<String, String>)
    fun resetPayment()
}
