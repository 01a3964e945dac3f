/*
 * Forwards each non-null address result to the presenter of the confirm-location fragment's host.
 * It reaches the presenter through hostRef, so a null value, a cleared reference or a missing
 * presenter each turn the call into a no-op.
 */
package app.address.save.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment
import location.picker.LocationSelectionListener

class AddressResultObserver<T>(private val fragment: ConfirmLocationFragment) :
    Observer<AddressResultModel> {
    override fun onChanged(value: AddressResultModel?) {
        value?.let {
            val listener: LocationSelectionListener? = fragment.hostRef?.get()?.presenter
            listener?.onAddressSelected(it)
        }
    }
}
