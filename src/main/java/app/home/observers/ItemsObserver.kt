/*
 * For each non-null list emitted, replaces all adapter rows with it, then resets the home view
 * model's state and calls updateRange(0, 1), in that order.
 */
package app.home.observers

import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ItemsObserver<T: Any>(val fragment: FWHomeFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        if (result != null) {
            fragment.adapter.setItems(result as ArrayList<UniversalRvData>)
            fragment.homeViewModel.resetState()
            fragment.homeViewModel.updateRange(0, 1)
        }
    }
}
