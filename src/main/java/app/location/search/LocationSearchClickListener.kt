/*
 * Opens the location search screen from a location activity. A tap builds a default search config
 * with the app-home source, starts the search through LocationController's launcher, and logs a
 * tap event tagged with the same config's sessionId, so the event and the launched search share
 * one session.
 */
package app.location.search

import android.view.View
import app.analytics2.AnalyticsEvents
import app.location.LocationController
import app.ui.listeners.BaseClickListener
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.location.search.SearchType
import com.library.zomato.ordering.nitro.locationselection.LocationActivity

internal class LocationSearchClickListener(private val activity: LocationActivity) : BaseClickListener() {
    override fun onViewClicked(v: View?) {
        val config = LocationSearchActivityStarterConfig(SearchType.DEFAULT, source = LocationSearchSource.APP_HOME)
        LocationController.launcher.start(activity, config)
        AnalyticsEvents.trackSearchLocationTapped("", config.sessionId)
    }
}
