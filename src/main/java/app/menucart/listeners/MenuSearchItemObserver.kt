/*
 * Applies an emitted item update to the search results. Each adapter item that the view model's
 * actions judge the same as the update is removed. Any other item they say should update is
 * refreshed with the update as its payload. Null updates are ignored.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer as s
import com.library.zomato.ordering.menucart.views.MenuSearchFragment

class MenuSearchItemObserver<T>(private val fragment: MenuSearchFragment) : s<Any> {
    override fun onChanged(uData: Any?) {
        if (uData != null) {
            // Example: if the items at 1 and 3 both match, the second one is removed at index 2
            // once the first is gone.
            var removed = 0
            fragment.adapter?.items?.toList()?.forEachIndexed { i, u ->
                val index = i - removed
                fragment.run {
                    viewModel?.actions?.let {
                        if (it.isItemSame(u, uData)) {
                            // Iteration runs over a copy; later indices are shifted by the count
                            // of items already removed.
                            adapter?.removeAt(index)
                            removed++
                            return@run
                        }
                    }
                    viewModel?.actions?.let {
                        if (it.shouldUpdateItem(u, uData)) {
                            // The shifted index is used here as well, so the change notification
                            // targets the item's current adapter position.
                            adapter?.notifyItemChanged(index, uData)
                            return@run
                        }
                    }
                }
            }
        }
    }
}
