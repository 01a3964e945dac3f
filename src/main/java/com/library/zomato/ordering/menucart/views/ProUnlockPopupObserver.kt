/*
 * Shows a popup for each ProUnlockingPopupData by calling showProUnlockPopup, an extension from
 * MenuFragment's companion, on the fragment supplied at construction.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.ProUnlockingPopupData
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.showProUnlockPopup

/**
 * Pro Unlock popup observer
 */
internal class ProUnlockPopupObserver(private val menuFragment: MenuFragment) : Function1<ProUnlockingPopupData, Unit> {
    override fun invoke(data: ProUnlockingPopupData) {
        menuFragment.showProUnlockPopup(data)
    }
}
