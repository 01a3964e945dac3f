/*
 * Passes each Boolean, possibly null, straight to the top fragment to set the map's visibility.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.view.CrystalTopFragment

class TopFlagObserver(private val fragment: CrystalTopFragment) : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        fragment.setMapVisibility(t)
    }

}
