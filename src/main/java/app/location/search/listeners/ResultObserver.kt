/*
 * Sends each emitted location and result type pair to the host's search view, but only while the
 * fragment is attached. A null pair or a detached fragment does nothing. Any result type after the
 * second throws NoWhenBranchMatchedException.
 */
package app.location.search.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.ResultType
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

class ResultObserver<T>(private val fragment: LocationSearchFragment) : Observer<T> {

    override fun onChanged(value: T) {
        (value as Pair<ZomatoLocation, ResultType>?)?.run {
            // result types are told apart by their declaration order
            if (fragment.isAdded) when (second.ordinal) {
                // First declared result type: the location is shown on the search view.
                0 -> {
                    fragment.listenerRef?.get()?.run {
                        searchView?.showLocation(
                            first
                        )
                    }
                }
                // Second declared result type: the location is passed on as the selected one.
                1 -> {
                    fragment.listenerRef?.get()?.run {
                        searchView?.onLocationSelected(
                            first
                        )
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

}
