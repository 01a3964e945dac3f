/*
 * Responds to the cart's order item list being expanded or collapsed. On expand it reads the cart
 * repository and builds row data for the sorted selected items. It also builds any special
 * instructions and a bill item for the selected order item, then posts all three together as one
 * event. On collapse it posts an empty event instead.
 */
package app.menucart.listeners

import app.cart.holders.CartOrderItemsViewHolder
import analytics.SingleEvent
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.SpecialInstructions
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartSpecialInstructionsData
import com.library.zomato.ordering.menucart.views.CartFragment

class CartSelectionListener(private val cartFragment: CartFragment) :
    CartOrderItemsViewHolder.CartOrderItemsClickListener {
    override fun onExpandedChanged(expanded: Boolean) {
        val viewModel = cartFragment.cartViewModel
        if (viewModel != null) {
            // firstLoad mirrors the new state, so it is true after an expand and false after a
            // collapse.
            viewModel.firstLoad = expanded
            if (expanded) {
                val repo = viewModel.cartRepo
                val sortedSelectedItems: MutableList<OrderItem> =
                    viewModel.cartInteractor.sortCartItems(repo.selectedItems)
                // The cart interactor's extension functions need it as receiver, hence with(...).
                // Each sorted item becomes a cart order row, keeping the sorted order.
                val items = sortedSelectedItems.map { selectedItem -> with(viewModel.cartInteractor) { selectedItem.toCartOrderItem(repo) } }
                val instructions: SpecialInstructions? = repo.specialInstructionsData
                var specialInstructions: CartSpecialInstructionsData? = null
                if (instructions != null) {
                    specialInstructions =
                        with(viewModel.cartInteractor) {
                            instructions.toEnterInstructionData(repo.specialInstruction)
                        }
                }

                val selectedOrderItem: OrderItem? = repo.getSelectedOrderItem()
                var selectedBillItemData: CartBillItemData? = null
                if (selectedOrderItem != null) {
                    selectedBillItemData = viewModel.cartInteractor.createBillItem(selectedOrderItem, true)
                }

                // postValue delivers on the main thread later, and several posts before delivery
                // leave only the last one seen by observers.
                viewModel.instructionsBillEvent.postValue(
                    SingleEvent(
                        Triple(
                            items, specialInstructions,
                            selectedBillItemData
                        )
                    )
                )
            } else {
                viewModel.voidEvent.postValue(SingleEvent(null))
            }
        }
    }
}
