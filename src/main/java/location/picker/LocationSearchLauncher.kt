/*
 * Opens the location search screen from an Activity using a starter config, either by building the
 * Intent only, starting it, or starting it for a result tagged with requestCode.
 */
package location.picker

import android.app.Activity
import android.content.Intent
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig

interface LocationSearchLauncher {
    fun createIntent(
        context: Activity,
        startLocationSearchActivityStarterConfig: LocationSearchActivityStarterConfig
    ): Intent

    fun start(
        context: Activity,
        startLocationSearchActivityStarterConfig: LocationSearchActivityStarterConfig
    )

    fun startForResult(
        context: Activity,
        startLocationSearchActivityStarterConfig: LocationSearchActivityStarterConfig,
        requestCode: Int
    )
}
