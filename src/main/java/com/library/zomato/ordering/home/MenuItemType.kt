/*
 * Tells generic menu items apart from recommended ones.
 */
package com.library.zomato.ordering.home

enum class MenuItemType {
    MENU_ITEM_GENERIC,
    MENU_ITEM_RECOMMENDED
}
