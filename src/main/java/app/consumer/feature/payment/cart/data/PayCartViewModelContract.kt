/*
 * Declares the data source that the pay-at-restaurant cart works through. Some results come back
 * as LiveData for the caller to observe, filled by the plain load and payment calls. Others come
 * back from suspend calls, which the caller must invoke from a coroutine.
 */
package app.consumer.feature.payment.cart.data

import androidx.lifecycle.LiveData
import app.consumer.feature.payment.cart.data.model.PayConfirmationDialogData
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioCartPageData
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioOldSdkMakePaymentResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPaymentStatusResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPlaceOrderResponse
import com.zomato.commons.network.Resource

/** The pay-at-restaurant cart's data source (written from LorneVioCartRepositoryImpl's overrides). */
interface PayCartViewModelContract {
    fun getCartPageData(): LiveData<Resource<LorneVioCartPageData>>
    fun getRetryCountFromApi(): Int
    fun getIsPayMentSdkEnabled(): Boolean
    fun isLoading(): LiveData<Boolean>
    /**
     * The payment info keys may be null. The answer comes wrapped in a Resource.
     */
    suspend fun placeOrder(paymentInfoKeys: String?, lorneVioParams: HashMap<String, String>): Resource<LorneVioPlaceOrderResponse>
    /**
     * Unlike placeOrder, this returns the dialog data bare, with no Resource around it.
     */
    suspend fun getPaymentConfirmation(): PayConfirmationDialogData
    fun cancelPayment()
    fun getPaymentSdkResult(): LiveData<Resource<LorneVioOldSdkMakePaymentResponse>>
    /**
     * Returns the status Resource paired with an Int.
     */
    suspend fun requestPaymentStatus(orderID: String?): Pair<Resource<LorneVioPaymentStatusResponse>, Int>
    fun loadCartPage()
    fun initiatePayment(paymentParams: HashMap<String, String>, lorneVioParams: HashMap<String, String>)
    fun sendFirstTimeVisitDialogState(state: String)
    fun getLocalCurrency(): String
    fun getPaymentHeaderCartPageData(requestParams: HashMap<String, String>)
}
