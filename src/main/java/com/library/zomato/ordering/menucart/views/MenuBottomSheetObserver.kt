/*
 * Sends each MenuBottomSheetData to showMenuBottomSheet on the MenuFragment's communicator, which
 * is resolved at call time, not when the observer is built.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.viewmodels.MenuBottomSheetData

/**
 * Class to observe menu bottom sheet data
 */

internal class MenuBottomSheetObserver(private val menuFragment: MenuFragment) : Function1<MenuBottomSheetData, Unit> {
    override fun invoke(data: MenuBottomSheetData) {
        menuFragment.communicator.showMenuBottomSheet(data)
    }
}
