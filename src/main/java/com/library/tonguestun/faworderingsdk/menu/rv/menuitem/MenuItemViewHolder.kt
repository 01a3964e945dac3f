package com.library.tonguestun.faworderingsdk.menu.rv.menuitem

import app.menu.item.MenuItemHolder

/**
 * The canteen menu item row; a change of the item's count in the cart is handed to its host
 * through [QuickOrderActions].
 */
class MenuItemViewHolder {

    interface QuickOrderActions : MenuItemHolder.MenuItemClickListener {
        /**
         * The item (of a food counter) is now wanted quantity times at price each; the fourth
         * argument is the row's limit for the home page and the previous quantity for the quick-order
         * list, the two implementers that act on it.
         */
        fun onAddItem(itemId: String?, foodCounterId: String?, quantity: Int, limit: Int, price: Double, data: MenuItemData?)
    }
}
