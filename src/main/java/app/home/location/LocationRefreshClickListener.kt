/*
 * On click, starts the location controller from the observer's activity with a default search-type
 * config. LocationStateObserver attaches this listener when the error payload has a title.
 */
package app.home.location

import android.view.View
import app.callbacks3.ClickListener
import app.location.LocationController
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.SearchType

class LocationRefreshClickListener(val location: LocationStateObserver): ClickListener {
    override fun onClick(view: View?) {
        LocationController.instance.start(location.activity, LocationSearchActivityStarterConfig(SearchType.DEFAULT))
    }
}
