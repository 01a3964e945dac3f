/*
 * Handles taps on the map screen's search bar. It posts a search-bar-tapped analytics event, then
 * opens the auto-suggestion screen. The screen receives tracking details and the current stripped
 * filter, both taken from the fragment's search view model.
 */
package app.map

import android.view.View
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Activity
import com.library.zomato.ordering.searchv14.SearchMapFragment

class MapSearchBarClickListener(private val fragment: SearchMapFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A null view or context skips both the analytics event and the navigation.
        view?.context?.let { context ->
            val clickedSearchBarEvent = AnalyticsEvent.builder()
            clickedSearchBarEvent.eventName = "SearchBarTapped"
            clickedSearchBarEvent.value1 = null
            clickedSearchBarEvent.value2 = null
            clickedSearchBarEvent.value3 = "SEARCH"
            JumboFacade.postEvent(clickedSearchBarEvent.build(), "")
            val extraQueryParamsMap = SearchMapFragment.getSearchViewModel(fragment).extraQueryParamsMap
            // The map variant marks its tracking model with this flag; the list screen's listener
            // builds the model without it.
            val isTrackingMap = true
            val trackingInitModel = AutoSuggestionV14Activity.Companion.TrackingInitModel(
                SearchMapFragment.getSearchViewModel(fragment).getSearchID(),
                extraQueryParamsMap?.get("page_type"),
                isTrackingMap
            )
            
            AutoSuggestionV14Activity.start2(
                context,
                null,
                trackingInitModel,
                SearchMapFragment.getSearchViewModel(fragment).createStrippedFilter()
            )
        }
    }
}
