/*
 * Takes each emission as a String and removes it through the given MenuFpaActions; a null or
 * non-String emission makes the cast throw.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import app.menu.combo.viewmodel.MenuFpaActions

class SearchQueryObserver<T>(private val queryTarget: MenuFpaActions) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        queryTarget.removeItem(data as String)
    }
}
