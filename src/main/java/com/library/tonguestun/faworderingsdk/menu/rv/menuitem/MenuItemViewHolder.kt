package com.library.tonguestun.faworderingsdk.menu.rv.menuitem

/**
 * The canteen menu item row; a change of the item's count in the cart is handed to its host
 * through [QuickOrderActions].
 */
class MenuItemViewHolder {

    interface QuickOrderActions {
        /** The item (of a food counter, at most limit of it) is now wanted quantity times. */
        fun onAddItem(itemId: String?, foodCounterId: String?, quantity: Int, limit: Int, price: Double, data: MenuItemData?)
    }
}
