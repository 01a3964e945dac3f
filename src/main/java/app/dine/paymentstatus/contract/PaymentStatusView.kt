/*
 * Declares the payment status screen API: loading and refreshing the page, action clicks,
 * scrolling to a position, the live page model, and one-shot streams for actions and header
 * orders.
 */
package app.dine.paymentstatus.contract

import androidx.lifecycle.LiveData
import analytics.SingleLiveEvent
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageModel
import com.zomato.ui.lib.data.action.ActionItemData

interface PaymentStatusView {
    fun loadPage(isRefresh: Boolean)
    fun onActionClicked(action: ActionItemData?)
    val pageModel: LiveData<DinePaymentStatusPageModel>
    val actionEvents: SingleLiveEvent<ActionItemData?>

    fun refresh()

    val headerEvents: SingleLiveEvent<ActiveOrdersUiModel?>
    fun scrollToPosition(position: Int)

}
