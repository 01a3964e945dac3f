package unnamed

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.view.CrystalTopFragment

/**
 * The tracking map's events, by kind (see CrystalTopFragment.onViewCreated): 0 (map ready) refreshes
 * the map, 1 (camera moved) measures the list again so that the view model updates the visible markers.
 */
class TopFragmentObserver(private val kind: Int, private val fragment: CrystalTopFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> fragment.refreshMap()
            1 -> fragment.updateRecyclerHeights()
        }
    }
}
