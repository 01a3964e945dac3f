package app.menu.items.listener

import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData

/** Quick changes to a cart from a menu item row. */
interface QuickOrderActions {

    /**
     * The item's count in the cart is now [quantity] (0 or less takes it out), at [price] with
     * [tax]; [item] is the row's data when there is one.
     */
    fun onItemCountChanged(id: String?, name: String?, quantity: Int, price: Int, tax: Double, item: MenuItemData?)
}
