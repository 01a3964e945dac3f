/*
 * Forwards each GenericBottomSheetData to showGenericBottomSheet on the MenuFragment's
 * communicator, one call per value received, with no checks on the data.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.GenericBottomSheetData

/**
 * Observers for the generic bottom sheet data
 */
internal class GenericBottomSheetObserver(private val menuFragment: MenuFragment) : Function1<GenericBottomSheetData, Unit> {
    override fun invoke(data: GenericBottomSheetData) {
        menuFragment.communicator.showGenericBottomSheet(data)
    }
}
