package modules.order.sdk.app.location.helpers

import app.resources3.SharedPrefs

/** The location that tracking events carry: the stored coordinate pair "lat,lon", or "" when either is missing. */
object LocationTrackingHelper {
    fun getLocationData(): String {
        val lat = SharedPrefs.getString("lat1", "")
        val lon = SharedPrefs.getString("lon1", "")
        return if (lat.isNullOrEmpty() || lon.isNullOrEmpty()) "" else "$lat,$lon"
    }
}
