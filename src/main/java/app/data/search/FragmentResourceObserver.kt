/*
 * Observer that passes each Resource emitted by a LiveData to the history fragment's
 * response-status handling.
 */
package app.data.search

import androidx.lifecycle.Observer
import com.application.zomato.gold.newgold.history.GoldHistoryFragment
import com.zomato.commons.network.Resource

class FragmentResourceObserver<T>(val fragment: com.application.zomato.gold.newgold.history.GoldHistoryFragment) : Observer<T> {

    override fun onChanged(t: T?) {
        val resource = t as Resource<HeaderData?>?
        fragment.let { parentFragment ->
            if (resource is Resource<*>) {
                parentFragment.handleResponseStatus(resource)
            }
        }
    }
}
