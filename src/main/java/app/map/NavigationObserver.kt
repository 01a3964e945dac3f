/*
 * On each emission of the watched LiveData, the Void value is ignored and the shared action
 * handler is asked to open an activity.
 */
package app.map

import androidx.lifecycle.Observer
import app.galvotro.action.GalvotroActionHolder as ActionHandlerHolder
import com.library.zomato.ordering.searchv14.SearchV14Fragment

class NavigationObserver(private val fragment: SearchV14Fragment) : Observer<Void?> {

    override fun onChanged(v: Void?) {
        // Nothing happens when the fragment has no activity or no handler is set.
        fragment.activity?.let { ActionHandlerHolder.handler?.openActivity(it, false, "") }
    }
}
