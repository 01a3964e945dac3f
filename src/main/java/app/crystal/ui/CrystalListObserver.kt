/*
 * Passes each observed value, cast to a nullable list of nullable crystal snippet data, to the
 * static CrystalFragment.updateOrders along with the fragment.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.data.CrystalSnippetItemsData
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment

class CrystalListObserver<T>(private val fragment: CrystalFragment) : Observer<T> {

    override fun onChanged(t: T) {
        CrystalFragment.updateOrders(fragment, t as List<CrystalSnippetItemsData?>?)
    }
}
