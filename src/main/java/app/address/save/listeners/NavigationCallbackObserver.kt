/*
 * On every emission, whose Void value carries nothing, asks the host presenter for the current
 * location. A missing host or presenter skips the request.
 */
package app.address.save.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment

class NavigationCallbackObserver<T>(private val fragment: ConfirmLocationFragment) :
    Observer<Void> {
    override fun onChanged(value: Void?) {
        fragment.hostRef?.get()?.presenter?.requestCurrentLocation()
    }

}
