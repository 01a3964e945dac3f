package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.EDVCustomisationFragment

/**
 * Rebuilds the customisation page's rows when the selected group index is its own.
 */
class EdvCountObserver(private val fragment: EDVCustomisationFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        EDVCustomisationFragment.refreshAdapterAt(fragment, value)
    }
}
