/*
 * Forwards one MarkerData's image load result to the map fragment's restaurant marker update. A
 * completed load passes its bitmap, which may be null, and a failed load calls the update without
 * a bitmap. Nothing happens while the map view has no mapFragment, and the start of loading is
 * ignored.
 */
package app.crystal.map.marker2

import android.graphics.Bitmap
import android.view.View
import com.library.zomato.ordering.crystal.v4.view.CrystalMapView
import com.library.zomato.ordering.crystalrevolution.data.MarkerData
import com.zomato.zimageloader.ZImageLoader

class MarkerBitmapListener(
    private val mapView: CrystalMapView,
    private val marker: MarkerData
) : ZImageLoader.ImageLoadingListener {

    override fun onLoadingStarted(view: View?) {
    }

    override fun onLoadingComplete(view: View?, bitmap: Bitmap?) {
        mapView.mapFragment?.updateRestaurantMarker(marker, bitmap)
    }

    override fun onLoadingFailed(view: View?) {
        mapView.mapFragment?.updateRestaurantMarker(marker)
    }

}
