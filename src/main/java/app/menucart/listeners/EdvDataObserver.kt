package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.library.zomato.ordering.menucart.views.EDVCustomisationFragment

/**
 * Hands each item-selection event to the customisation page, which redraws the row it names.
 */
class EdvDataObserver(private val fragment: EDVCustomisationFragment) : Observer<EDVIndexedData<Pair<Int, Boolean>>?> {
    override fun onChanged(value: EDVIndexedData<Pair<Int, Boolean>>?) {
        EDVCustomisationFragment.updateAdapterItem(fragment, value)
    }
}
