/*
 * Runnable that keeps a LatLng captured at creation and, when run, reports that position to the
 * map fragment.
 */
package app.address.save.listeners

import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.order.address.v2.views.LocationMapFragment

class MarkerMoveRunnable(private val fragment: LocationMapFragment, private val position: LatLng) :
    Runnable {
    override fun run() {
        fragment.notifyPoiLocationChanged(position)
    }

}
