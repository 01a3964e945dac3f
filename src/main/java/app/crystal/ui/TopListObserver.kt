/*
 * Hands each emitted list of recycler items, which may be null or contain nulls, to the top
 * fragment as its items.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.view.CrystalTopFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class TopListObserver(private val fragment: CrystalTopFragment) : Observer<List<UniversalRvData?>> {

    override fun onChanged(t: List<UniversalRvData?>?) {
        fragment.setRvItems(t)
    }

}
