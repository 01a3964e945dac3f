package app.menucart.listeners

import androidx.lifecycle.Observer as s
import com.library.zomato.ordering.menucart.views.MenuSearchFragment

/**
 * For a non-null update, each adapter item that matches it is removed, or else refreshed with the
 * update as payload.
 */
class MenuSearchItemObserver<T>(private val fragment: MenuSearchFragment) : s<Any> {
    override fun onChanged(uData: Any?) {
        if (uData != null) {
            fragment.adapter?.items?.forEachIndexed { index, u ->
                fragment.run {
                    viewModel?.actions?.let {
                        // Removal is checked first; a removed item is not refreshed.
                        if (it.isItemSame(u, uData)) {
                            // Removing while iterating by index shifts later items, so later
                            // indices no longer refer to the same items.
                            adapter?.removeAt(index)
                            return@run
                        }
                    }
                    viewModel?.actions?.let {
                        if (it.shouldUpdateItem(u, uData)) {
                            adapter?.notifyItemChanged(index, uData)
                            return@run
                        }
                    }
                }
            }
        }
    }
}
