/*
 * Supplies a location manager and the application context, and is the search launcher
 * LocationController delegates to.
 */
package app.location

import android.content.Context
import com.library.zomato.ordering.location.BaseLocationManager
import location.picker.LocationSearchLauncher

interface LocationDependencies : LocationSearchLauncher {
    fun getLocationManager(): BaseLocationManager
    fun getApplicationContext(): Context
}
