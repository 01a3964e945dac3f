/*
 * Scrolls the save-address list so that the emitted position sits at the top edge with zero
 * offset. Nulls, and a layout manager that is not a LinearLayoutManager, cause no scroll.
 */
package app.address.save.listeners

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.zomato.ordering.order.address.v2.views.SaveAddressFragment

class ScrollToPositionObserver<T>(private val fragment: SaveAddressFragment) :
    Observer<Int> {
    override fun onChanged(value: Int?) {
        value?.let {
            (fragment.requireBinding().recyclerView.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(it, 0)
        }
    }
}
