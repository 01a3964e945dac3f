/*
 * Keeps the quantity of each MenuItemData row in the home adapter equal to the emitted map of item
 * id to quantity, and notifies only the rows it changes; a null map does nothing.
 */
package app.home.observers

import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData

class CartQuantityObserver<T: Any>(val fragment: FWHomeFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        val map = result as HashMap<String?, Int>?
        if (map != null) {

            for (index in 0 until fragment.adapter.itemCount) {
                if (fragment.adapter.getItemOrNull(index) is MenuItemData) {
                    val data = fragment.adapter.getItemOrNull(index) as? MenuItemData
                    // An id missing from the map reads as null, which never equals an Int, so that
                    // row is set to 0 and notified even if it was already 0.
                    if(data?.quantity != map[data?.itemId]) {
                        (fragment.adapter.getItemOrNull(index) as? MenuItemData)?.quantity = map[data?.itemId] ?: 0
                        fragment.adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
