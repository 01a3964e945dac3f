/*
 * Handles two kinds of LiveData change for a FavouritesFragment, chosen by the kind number given
 * when the observer is built. Kind 0 finds the first menu-item row whose id matches the pair's
 * first value, ignoring case, and sets its quantity. Kind 1 pushes the pair into the view model's
 * addTrigger, which kind 0 observes, and then recounts the cart totals. Any other kind is ignored.
 */
package com.library.tonguestun.faworderingsdk.favourites

import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.GlobalSearchResponse
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData

/**
 * Kind 0 refreshes the matching menu item in the adapter,
 * kind 1 forwards a cart quantity change to the view model.
 */
class FavouritesObserver<T>(private val kind: Int, private val fragment: Any) :
    Observer<T> {
    override fun onChanged(it: T) {
        // The stored fragment is cast on every change, so any object other than a
        // FavouritesFragment makes this throw.
        val fragment = fragment as FavouritesFragment
        when (kind) {
            // Values that are not a Pair are skipped.
            0 -> (it as? Pair<String, Int>?)?.let { it ->
                val itemCount: Int = fragment.adapter.getItemCount()
                // This is a linear scan over all rows. Rows that are not MenuItemData are passed
                // over.
                for (i in 0 until itemCount) {
                    if (fragment.adapter.getItemOrNull(i) is MenuItemData) {
                        if ((fragment.adapter.getItemOrNull(i) as MenuItemData?)?.itemId.equals(
                                it.first,
                                ignoreCase = true
                            )
                        ) {
                            (fragment.adapter.getItemOrNull(i) as? MenuItemData)?.quantity = it.second
                            // The quantity is set, then the row is redrawn; only the first match is.
                            fragment.adapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
            1 ->(it as? Pair<String, Int>?)?.let {
                fragment.viewModel.let { fragment ->
                    fragment.addTrigger.value = Pair(it.first, it.second)
                    fragment.repository.resourceLiveData.value?.data?.let { value ->
                        if (value is GlobalSearchResponse) {
                            fragment.repository.computeQuantities(value)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
