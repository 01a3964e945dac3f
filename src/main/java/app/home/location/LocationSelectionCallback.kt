package app.home.location

import com.library.zomato.ordering.location.model.ZomatoLocation

/**
 * Requests for the home page of a picked location, of coordinates, or of a side-menu cell; the
 * results arrive through the given callback.
 */
interface LocationSelectionCallback {
    fun onLocationSelected(zomatoLocation: ZomatoLocation, callback: EntityCallback, source: String, selectAll: Boolean)
    fun onItemSelected(cellId: Int, cellName: String?, callback: SideMenuCallback)
    fun onCoordinatesSelected(lat: Double, long: Double, selectAll: Boolean, cityId: Int?, entityType: String?, callback: EntityCallback, source: String)
}
