/*
 * Passes each non-null saved address result to the communicator's address state through
 * onAddressSelected. Null results are dropped without notifying anything.
 */
package app.address.save.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.views.SaveAddressFragment

class SavedAddressObserver<T>(private val fragment: SaveAddressFragment) :
    Observer<AddressResultModel> {
    override fun onChanged(value: AddressResultModel?) {
        value?.let { fragment.requireCommunicator().getAddressState().onAddressSelected(value) }
    }
}
