/*
 * Routes stepper taps on cart item rows to the cart view model, resetting freebie steppers before
 * each add or remove, and shows messages as a toast.
 */
package app.menucart.listeners

import app.cart.holders.CartItemViewHolder
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.views.CartFragment

class CartItemActionListener(private val cartFragment: CartFragment) :
    CartItemViewHolder.ActionListener {
    override fun onDecrement(orderItem: OrderItem, position: Int) {
        var viewModel = cartFragment.cartViewModel
        viewModel?.updateFreebieSteppers(false)
        // The row position is not passed on; null goes to the view model in its place.
        viewModel?.removeItem(orderItem, null)
    }

    override fun onIncrement(orderItem: OrderItem, position: Int) {
        var viewModel = cartFragment.cartViewModel
        viewModel?.updateFreebieSteppers(false)
        viewModel?.addOrderItem(orderItem, null)
    }

    override fun showMessage(title: String?, message: String?) {
        // Only the message is shown; the title is dropped.
        cartFragment.showToast(message)
    }

    override fun onSuperAddOnTapped(orderItem: OrderItem, position: Int) {
        cartFragment.cartViewModel?.handleSuperAddOn(orderItem, null)
    }
}
