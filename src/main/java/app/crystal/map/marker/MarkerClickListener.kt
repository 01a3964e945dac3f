/*
 * Handles a tap on any marker by showing the rider marker's info window when infoWindowTag is set,
 * whichever marker was tapped.
 */
package app.crystal.map.marker

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.library.zomato.ordering.crystalrevolution.map.CrystalMapFragment

class MarkerClickListener(private val fragment: CrystalMapFragment) : GoogleMap.OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        if (fragment.infoWindowTag != null) {
            fragment.riderMarker?.showInfoWindow()
        }
        // Returning true consumes the tap, so the map skips its default camera move and info
        // window.
        return true
    }
}
