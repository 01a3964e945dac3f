/*
 * Handles a tap on an active order row: it scrolls the view model to that order's index, then
 * simulates a tap on the page title container.
 */
package dine.paymentstatus.listeners

import android.widget.LinearLayout
import app.R
import app.crystal.rider.ActiveOrderAdapter.ActiveOrderInteraction
import app.dine.paymentstatus.contract.ActiveOrderItem
import com.library.zomato.ordering.crystalrevolution.data.ActiveOrder
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment

class ActiveOrderClickListener(val fragment: DinePaymentStatusFragment) :
    ActiveOrderInteraction {
    /**
     * Rows whose network data isn't an ActiveOrderItem, or whose index is null, are ignored.
     */
    override fun onOrderClicked(order: ActiveOrder) {
        (order.networkData as? ActiveOrderItem)?.let { item ->
            item.index?.let { index ->
                fragment.viewModel?.scrollToPosition(index)
                fragment.requireView().findViewById<LinearLayout>(R.id.pageTitleContainer).performClick()
            }
        }
    }
}
