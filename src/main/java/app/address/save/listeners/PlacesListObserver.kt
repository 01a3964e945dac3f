/*
 * Hands each emitted list to the host presenter's showPois as a list of POIData. A null list is
 * passed on as null rather than skipped.
 */
package app.address.save.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.model.POIData
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment

class PlacesListObserver<T>(private val fragment: ConfirmLocationFragment) :
    Observer<List<*>> {
    override fun onChanged(value: List<*>?) {
        fragment.hostRef?.get()?.presenter?.showPois(value as List<POIData>?)
    }
}
