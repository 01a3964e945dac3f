/*
 * Forwards each emitted pair, untyped and possibly null, to the top fragment as its map data.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.view.CrystalTopFragment
import kotlin.Pair

class TopPairObserver(private val fragment: CrystalTopFragment) : Observer<Pair<*, *>?> {

    override fun onChanged(t: Pair<*, *>?) {
        fragment.setMapData(t)
    }

}
