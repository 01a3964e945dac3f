/*
 * Handles the back control by telling the view model the search was dismissed, then letting the
 * host's search view handle back.
 */
package app.location.search.listeners

import android.view.View
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

class BackClickListener(private val fragment: LocationSearchFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.viewModelRef?.get()?.onDismiss()
        fragment.listenerRef?.get()?.run { searchView?.handleBack() }
    }

}
