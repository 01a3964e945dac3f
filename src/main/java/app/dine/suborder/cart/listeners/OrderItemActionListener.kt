/*
 * Turns cart item row events into view model calls that add or remove an order item. Item messages
 * are shown as short toasts.
 */
package app.dine.suborder.cart.listeners

import android.widget.Toast
import app.cart.holders.CartItemViewHolder
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment

class OrderItemActionListener(private val fragment: DineSuborderCartFragment): CartItemViewHolder.ActionListener {

    /**
     * The row position is unused, and the view model works from the order item alone.
     */
    override fun onDecrement(orderItem: OrderItem, position: Int) {
        fragment.viewModel?.removeOrderItem(orderItem)
    }

    override fun onIncrement(orderItem: OrderItem, position: Int) {
        fragment.viewModel?.addOrderItem(orderItem)
    }

    override fun showMessage(title: String?, body: String?) {
        // Only the body is shown and the title is ignored. A null or blank body shows nothing.
        if (body.isNullOrBlank())
            return
        if (!fragment.isAdded)
            return
        val activity = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed)
            Toast.makeText(fragment.context, body, Toast.LENGTH_SHORT).show()
    }

    override fun onSuperAddOnTapped(orderItem: OrderItem, position: Int) {
        // no-op
    }
}
