/*
 * Resets the menu tab's cart whenever loading becomes true; false is ignored, and a null payload
 * throws at the non-null assertion.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuTabFragment

class TabLoadingObserver(private val fragment: MenuTabFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val loading: Boolean = (data as Boolean?)!!
        if (loading) {
            fragment.viewModel?.resetCart()
        }
    }
}
