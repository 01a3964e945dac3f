package com.library.tonguestun.faworderingsdk.menu.rv.menuitem

import app.menu.item.MenuItemHolder

/**
 * The canteen menu item row; a change of the item's count in the cart is handed to its host
 * through [QuickOrderActions].
 */
class MenuItemViewHolder {

    interface QuickOrderActions : MenuItemHolder.MenuItemClickListener {
        /** The item (of a food counter, at most limit of it) is now wanted quantity times. */
        fun onAddItem(itemId: String?, foodCounterId: String?, quantity: Int, limit: Int, price: Double, data: MenuItemData?)
    }
}
