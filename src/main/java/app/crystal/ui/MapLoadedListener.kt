/*
 * Once the map finishes loading, tells the top fragment's view model to make the map interactive;
 * this is skipped when there is no view model.
 */
package app.crystal.ui

import app.crystal.map.marker2.MapLoadedListener as MapLoadedCallback
import com.library.zomato.ordering.crystalrevolution.view.CrystalTopFragment

class MapLoadedListener(private val fragment: CrystalTopFragment) : MapLoadedCallback {

    override fun onMapLoaded() {
        fragment.viewModel?.setMapInteractive(true)
    }

}
