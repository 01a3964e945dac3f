/*
 * Calls the MenuFragment companion extension showGoldUnlockDialog with each GoldUnlockPopupData it
 * receives, the same forwarding GoldUnlockPopupObserver performs, so either observer produces the
 * same dialog call.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.data.GoldUnlockPopupData
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.showGoldUnlockDialog

/**
 * Gold unlock popup observer
 */

internal class GoldUnlockPopupObserverAlt(private val menuFragment: MenuFragment) :
        Function1<GoldUnlockPopupData, Unit> {
    override fun invoke(data: GoldUnlockPopupData) {
        menuFragment.showGoldUnlockDialog(data)
    }
}
