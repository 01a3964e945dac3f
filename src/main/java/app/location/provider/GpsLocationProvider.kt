/*
 * Sets up one high-accuracy request whose two timing arguments both come from GPS_TIMEOUT, once as
 * read and once times 1000, so the default 10 becomes 10000L; MostAccurateLocationSelector is its
 * only selector.
 */
package app.location.provider

import android.location.Location
import app.location.provider.select.MostAccurateLocationSelector
import com.google.android.gms.location.LocationRequest
import location.fetch.LocationConfig
import location.fetch.LocationValidator

object GpsLocationProvider : LocationConfig(
    GpsConfig.gpsTimeout,
    GpsConfig.gpsTimeout * 1000L,
    LocationRequest.PRIORITY_HIGH_ACCURACY,
    1,
    object : LocationValidator {
        override fun isValid(location: Location?): Boolean {
            return false
        }
    },
    listOf(MostAccurateLocationSelector()),
    errorMessage = "locationNotFetchedFromSystem"
)
