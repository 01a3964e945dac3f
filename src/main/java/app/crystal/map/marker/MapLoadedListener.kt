/*
 * Passes the map's load-complete callback on to the fragment's marker listener and does nothing
 * when that listener is null.
 */
package app.crystal.map.marker

import com.google.android.gms.maps.GoogleMap
import com.library.zomato.ordering.crystalrevolution.map.CrystalMapFragment

class MapLoadedListener(private val fragment: CrystalMapFragment) : GoogleMap.OnMapLoadedCallback {

    override fun onMapLoaded() {
        fragment.markerListener?.onReady()
    }
}
