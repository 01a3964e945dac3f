/*
 * Relays an action clicked in the payment pending snippet to the fragment's view model as a
 * generic action. The click is dropped while the view model is null.
 */
package dine.paymentstatus.listeners

import com.library.zomato.ordering.dine.commons.snippets.paymentPendingSnippet.ZDinePaymentPendingSnippetData
import com.library.zomato.ordering.dine.commons.snippets.paymentPendingSnippet.ZDinePaymentPendingView
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.zomato.ui.lib.data.action.ActionItemData

class PaymentPendingActionListener(val fragment: DinePaymentStatusFragment) :
    ZDinePaymentPendingView.Interaction {
    override fun onActionClicked(buttonData: ActionItemData?, data: ZDinePaymentPendingSnippetData?) {
        fragment.viewModel?.onActionClicked(buttonData)
    }
}
