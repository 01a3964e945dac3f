/*
 * Routes cart item row actions to the cart view model: a decrement removes the item at the given
 * index and an increment adds it. Super add-on taps do nothing, and both item calls do nothing
 * while the view model is null.
 */
package app.menucart.listeners

import app.cart.holders.CartItemViewHolder.ActionListener
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.views.CartFragment

class CartOrderItemListener(private val fragment: CartFragment) : ActionListener {
    override fun onSuperAddOnTapped(orderItem: OrderItem, i: Int) {}
    override fun onDecrement(orderItem: OrderItem, i: Int) {
        fragment.cartViewModel?.removeItem(orderItem, i)
    }

    override fun onIncrement(orderItem: OrderItem, i: Int) {
        fragment.cartViewModel?.addOrderItem(orderItem, i)
    }

    override fun showMessage(message: String?, text: String?) {
        fragment.showToast(text)
    }
}
