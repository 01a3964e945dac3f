/*
 * Lists identifiers for button items; only OPEN_O2_MENU is defined.
 */
package com.zomato.ui.lib.data.zbutton

enum class ZButtonItemDataIdentifier {
    OPEN_O2_MENU
}
