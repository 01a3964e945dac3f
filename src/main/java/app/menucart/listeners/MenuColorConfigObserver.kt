/*
 * Applies each emitted MenuColorConfig to the menu screen in three independent parts: top header
 * colours, the floating menu sheet's colours and the checkout snackbar colours. Any part left null
 * is skipped, so its earlier colours stay.
 */
package app.menucart.listeners

import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.applySnackbarColors
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.onTopHeaderColorConfig
import androidx.lifecycle.Observer
import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.menucart.views.MenuFragment
import d.k.d.j.e.k.r0

class MenuColorConfigObserver<T>(private val fragment: MenuFragment) : Observer<T> {

    override fun onChanged(o: T) {
        val data = o as MenuColorConfig
        data.topHeaderColorConfig?.also {
            fragment.onTopHeaderColorConfig(it)
        }
        data.fabSheetColorConfig?.also { fabSheetColorConfig ->
            val menuFab = fragment.binding.menuFab
            // Each colour is resolved through r0.W0 with the fragment context; a detached fragment
            // gives null, which leaves that colour unchanged.
            val backgroundColor = fragment.context?.let { r0.W0(it, fabSheetColorConfig.bgColor) }
            val activeTextColor = fragment.context?.let { r0.W0(it, fabSheetColorConfig.activeTextColor) }
            val inActiveTextColor = fragment.context?.let { r0.W0(it, fabSheetColorConfig.inactiveTextColor) }
            backgroundColor?.run {
                menuFab.changeFabListBackground(this)
            }
            activeTextColor?.run {
                menuFab.normalColor = this
            }
            inActiveTextColor?.run {
                menuFab.highlightColor = this
            }

            // Rebuild the adapter so the new colours apply, keeping the current items
            val items = menuFab.adapter?.items
            // The items are captured before setupAdapter and set back after it; a null adapter or
            // a null item list means nothing is restored.
            menuFab.setupAdapter()
            if (items != null) {
                menuFab.adapter?.setItems(items)
            }
        }

        data.checkoutViewColorConfig?.also {
            fragment.applySnackbarColors(it)
        }
    }

}
