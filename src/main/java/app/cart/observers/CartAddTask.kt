/*
 * Applies one cart quantity change for an item and then refreshes the payment view model. A
 * quantity of zero or less removes the item. A positive quantity with counter 0 inserts a new
 * CartItem built from the MenuItemData; any other counter updates the quantity of the stored item,
 * if one exists. After writing, it re-reads the cart and posts the dismiss, selected-instrument
 * and message updates.
 */
package app.cart.observers

import app.privolia.menu.MenuInteractor
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartItem
import app.resources3.ListUtils
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData

class CartAddTask(
    private val viewModel: CartPaymentViewModel,
    private val quantity: Int,
    private val itemId: String,
    private val counter: Int,
    private val item: MenuItemData
) : Runnable {
    override fun run() {
        val cartItem: CartItem?
        if (quantity <= 0) { // user wants to remove item from cart
            // Looked up before removeItem so that trackQuantityChange still receives the removed
            // item.
            cartItem = MenuInteractor.getInstance().findCartItem(itemId)
            MenuInteractor.getInstance().removeItem(itemId)
            viewModel.trackQuantityChange(quantity, counter, cartItem, item.isPromotedItem)
        } else { // user wants to add or update item in cart
            if (counter == 0) {
                // Counter 0 takes the insert path; a null status image or calories value becomes
                // an empty string.
                cartItem = CartItem(itemId, item.counterId, item.itemName, "", -1, item.statusImage ?: "", quantity, item.price, true, item.calories ?: "")
                MenuInteractor.getInstance().menuDao.addOrUpdateItem(cartItem)
            } else {
                cartItem = MenuInteractor.getInstance().findCartItem(itemId)
                // If no stored item is found, nothing is written and trackQuantityChange receives
                // null.
                if (cartItem != null) {
                    cartItem.quantity = quantity
                    MenuInteractor.getInstance().menuDao.addOrUpdateItem(cartItem)
                }
            }
            viewModel.trackQuantityChange(quantity, counter, cartItem, item.isPromotedItem)
        }
        val cartItems = MenuInteractor.getInstance().cartItems.filter { !ListUtils.isNullOrEmpty(it.items) }
        // A cart left with no non-empty groups after the change posts the dismiss event.
        if (ListUtils.isNullOrEmpty(cartItems)) viewModel.dismissEvent.postValue(null)
        // Re-posting the current instrument value notifies its observers again after the cart
        // change.
        viewModel.selectedPaymentInstrument.let { it.postValue(it.value) }
        viewModel.messageEvent.postValue(Pair(itemId, quantity))
    }
}
