/*
 * Routes stepper taps on cart item rows to the cart view model without touching freebie steppers,
 * and shows messages as a toast.
 */
package app.menucart.listeners

import app.cart.holders.CartItemViewHolder
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.views.CartFragment

class CartItemMutationListener(private val cartFragment: CartFragment) :
    CartItemViewHolder.ActionListener {
    override fun onDecrement(orderItem: OrderItem, position: Int) {
        val viewModel = cartFragment.cartViewModel
        viewModel?.removeItem(orderItem, null)
    }

    override fun onIncrement(orderItem: OrderItem, position: Int) {
        val viewModel = cartFragment.cartViewModel
        // Unlike decrement, increment forwards the row position to the view model.
        viewModel?.addOrderItem(orderItem, position)
    }

    override fun showMessage(title: String?, message: String?) {
        // The title is ignored; only the message reaches the toast.
        cartFragment.showToast(message)
    }

    override fun onSuperAddOnTapped(orderItem: OrderItem, position: Int) {
        cartFragment.cartViewModel?.handleSuperAddOn(orderItem, null)
    }
}
