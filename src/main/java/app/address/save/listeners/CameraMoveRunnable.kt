/*
 * Runnable that, when run, makes the map fragment's POI titles interactive again.
 */
package app.address.save.listeners

import com.library.zomato.ordering.order.address.v2.views.LocationMapFragment

class CameraMoveRunnable(private val fragment: LocationMapFragment) : Runnable {
    override fun run() {
        fragment.setPoiTitleInteractive(true)
    }
}
