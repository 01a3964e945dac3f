/*
 * Opens the login screen through the registered handler whenever the observed value emits; the
 * emitted value itself is ignored.
 */
package app.map

import app.galvotro.action.GalvotroActionHolder as LoginHandlerHolder
import com.library.zomato.ordering.searchv14.SearchMapFragment

class MapLoginObserver<T>(private val fragment: SearchMapFragment) : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(data: Any?) {
        val activity = fragment.getActivity()
        // Nothing happens if the fragment is detached from its activity or no handler has been
        // registered.
        if (activity != null) {
            val loginActivityHandler = LoginHandlerHolder.handler
            if (loginActivityHandler != null) {
                loginActivityHandler.openActivity(activity, false, "")
            }
        }
    }
}
