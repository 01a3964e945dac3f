/*
 * Sends each non-null value to the fragment's view model as a saved address, but only while the
 * fragment is attached. Null values, a detached fragment or a cleared view model reference are
 * ignored.
 */
package app.location.search.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import com.library.zomato.ordering.order.address.v2.AddressResultModel

class AddressObserver<T>(private val fragment: LocationSearchFragment) : Observer<T> {

    override fun onChanged(value: T) {
        if (fragment.isAdded && value != null) {
            fragment.viewModelRef?.get()?.onAddressSaved(value as AddressResultModel)
        }
    }

}
