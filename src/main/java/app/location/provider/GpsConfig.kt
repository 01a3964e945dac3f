/*
 * Reads GPS_TIMEOUT from shared preferences once, on first access, defaulting to 10.
 */
package app.location.provider

import app.resources3.SharedPrefs

object GpsConfig {
    val gpsTimeout = SharedPrefs.getInt("GPS_TIMEOUT", 10)
}
