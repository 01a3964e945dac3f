/*
 * Lists the floating view kinds; toggle is the only one.
 */
package com.library.zomato.ordering.searchv14.goldtoggle

enum class TabFloatingViewType {
    toggle
}
