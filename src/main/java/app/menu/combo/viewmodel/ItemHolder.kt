/*
 * Mutable holder for one optional MenuItemData, null until set.
 */
package app.menu.combo.viewmodel

import com.library.zomato.ordering.menucart.rv.data.MenuItemData

class ItemHolder {
    var menuItemData: MenuItemData? = null
}
