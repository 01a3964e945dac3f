/*
 * Keeps the cart list's gold card row in step with the observed gold card value. It finds the
 * first GoldCardRVData row in the adapter and then removes or replaces it.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData
import com.library.zomato.ordering.menucart.views.CartFragment

class CartGoldCardObserver(private val cartFragment: CartFragment) :
    Observer<GoldCardRVData?> {
    override fun onChanged(goldCard: GoldCardRVData?) {
        val adapter = cartFragment.adapter
        val items = adapter.items
        var goldCardIndex = -1
        for ((index, currentItem) in items.withIndex()) {
            if (currentItem is GoldCardRVData) {
                goldCardIndex = index
                break
            }
        }
        // Only an existing row is touched: a null value removes it, a new value replaces it in
        // place, and a value with no row present adds nothing.
        if (goldCard == null && goldCardIndex != -1) {
            adapter.removeAt(goldCardIndex)
        } else if (goldCard != null && goldCardIndex != -1) {
            adapter.items[goldCardIndex] = goldCard
            adapter.notifyItemChanged(goldCardIndex)
        }
    }
}
