/*
 * Casts each emitted value to footer data and shows it on the host's search view. Nothing happens
 * if the listener reference or the view is gone.
 */
package app.location.search.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import com.library.zomato.ordering.order.address.v2.models.FooterData

class FooterObserver<T>(private val fragment: LocationSearchFragment) : Observer<T> {

    override fun onChanged(value: T) {
        fragment.listenerRef?.get()?.run {
            searchView?.showFooter(value as FooterData)
        }
    }

}
