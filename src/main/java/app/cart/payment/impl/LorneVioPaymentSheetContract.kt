/*
 * Declares a payment sheet that the cart drives: context and view attachment, request params,
 * status checks, results and activity results, and hooks to release and destroy it.
 */
package app.cart.payment.impl

import android.content.Context
import android.content.Intent
import android.view.View
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.commons.network.Resource
import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioOldSdkMakePaymentResponse
import java.math.BigDecimal
import java.util.HashMap

interface LorneVioPaymentSheetContract {
    fun attachContext(context: Context?)
    fun updatePaymentParams()
    fun getSource(): String?
    suspend fun checkStatus(paymentType: Int?): Boolean
    fun onResult(resource: Resource<LorneVioOldSdkMakePaymentResponse?>?)
    fun setPaymentDetails(paymentDetails: PaymentMethodsDetails?)
    fun isVisible(): Boolean
    fun getNote(): String?
    fun getAmountValue(): Double?
    fun getTitle(): String?
    fun buildParams(amount: BigDecimal, addMakePaymentParams: Boolean): HashMap<String, String>
    fun getNextActionType(): NextActionType?
    fun onDismiss()
    fun releaseResources()
    fun onViewReady(rootView: View?)
    fun onSelected(cartPaymentType: Int?)
    fun onDestroy()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun refreshCartButton()
}
