/*
 * Ignores the emitted pair's contents and clears the viewmodel's search on every emission,
 * including a null one.
 */
package app.address.save.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment

class RefreshObserver<T>(private val fragment: ConfirmLocationFragment) :
    Observer<Pair<*, *>> {
    override fun onChanged(value: Pair<*, *>?) {
        fragment.viewmodel.clearSearch()
    }
}
