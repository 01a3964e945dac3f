/*
 * Cart change callbacks, implemented by MenuInteractor, that set an item or remove one by id.
 */
package app.privolia.menu

import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartItem
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartSummary

interface MenuListener {
    fun updateItem(menuItem: CartItem, foodCounter: CartSummary)

    fun removeItem(id: String)
}
