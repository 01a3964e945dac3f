package app.dine.paymentstatus.contract

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageModel

interface PaymentStatusViewContract {
    val pageModel: LiveData<DinePaymentStatusPageModel>
    /**
     * The init model's query map, which the poller's query parameters start from.
     */
    val initModelQueryMap: Map<String, String>
    fun handleActionRequest(event: PaymentStatusActionEvent)
    fun handleActionResult(result: PaymentStatusResult)
    fun handleActionError(event: PaymentStatusEvent)

}
