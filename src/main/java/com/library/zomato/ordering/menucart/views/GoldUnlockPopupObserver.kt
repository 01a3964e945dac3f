/*
 * Passes each GoldUnlockPopupData to showGoldUnlockDialog, a MenuFragment companion extension, on
 * the fragment given at construction, exactly as GoldUnlockPopupObserverAlt does.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.data.GoldUnlockPopupData
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.showGoldUnlockDialog

internal class GoldUnlockPopupObserver(private val menuFragment: MenuFragment) : Function1<GoldUnlockPopupData, Unit> {
    override fun invoke(data: GoldUnlockPopupData) {
        menuFragment.showGoldUnlockDialog(data)
    }
}
