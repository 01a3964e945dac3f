/*
 * Forwards address results tagged EXTERNAL to the search view behind the fragment's listener
 * reference; null pairs and other result types are dropped.
 */
package app.location.search.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.search.ResultType
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import com.library.zomato.ordering.order.address.v2.AddressResultModel

class ExternalResultObserver(
  val fragment: LocationSearchFragment,
) :
  Observer<Pair<AddressResultModel, ResultType?>?> {

  override fun onChanged(pair: Pair<AddressResultModel, ResultType?>?) {
    // Events that arrive while the fragment is not added to an activity are skipped.
    if (!fragment.isAdded) {
      return
    }
    if (pair != null && pair.second == ResultType.EXTERNAL) {
      // If any link in this chain is null, nothing is forwarded.
      fragment
        .listenerRef
        ?.get()
        ?.searchView
        ?.onAddressSelected(pair.first)
    }
  }
}
