/*
 * Forwards an invoice action click to the fragment's view model; the invoice data argument is not
 * used.
 */
package app.dine.history.listeners

import com.library.zomato.ordering.dine.commons.snippets.invoiceDetailsView.ZDineInvoiceDetailsData
import com.library.zomato.ordering.dine.commons.snippets.invoiceDetailsView.ZDineInvoiceDetailsView
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderFragment
import com.zomato.ui.lib.data.action.ActionItemData

class InvoiceDetailsListener(private val fragment : DineHistoryOrderFragment) : ZDineInvoiceDetailsView.InvoiceActionListener {
    override fun onActionClick(actionData: ActionItemData?, invoiceData: ZDineInvoiceDetailsData?) {
        // This does nothing when actionData is null or the view model is not set.
        actionData?.let {
            fragment.viewModel?.handleAction(it)
        }
    }
}
