/*
 * Handles taps on the list screen's search bar. It posts a search-bar-tapped analytics event, then
 * gathers tracking details, the stripped-down filter and piggyback data from the fragment's search
 * view model. It opens the auto-suggestion screen with that data, adding a scene transition when
 * the fragment is attached to an activity.
 */
package app.map

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Activity
import com.library.zomato.ordering.searchv14.SearchV14Fragment

class SearchBarClickListener(private val fragment: SearchV14Fragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A null view or context skips both the analytics event and the navigation.
        view?.context?.let { context ->
            val clickedSearchBarEvent = AnalyticsEvent.builder()
            clickedSearchBarEvent.eventName = "SearchBarTapped"
            clickedSearchBarEvent.value1 = null
            clickedSearchBarEvent.value2 = null
            clickedSearchBarEvent.value3 = "SEARCH"
            JumboFacade.postEvent(clickedSearchBarEvent.build(), "")
            
            val extraQueryParamsMap = SearchV14Fragment.getSearchViewModel(fragment).extraQueryParamsMap
            // page_type is null when the extra query parameters are absent or lack that key.
            val trackingInitModel = AutoSuggestionV14Activity.Companion.TrackingInitModel(
                SearchV14Fragment.getSearchViewModel(fragment).getSearchID(),
                extraQueryParamsMap?.get("page_type")
            )
            
            val stripDownFilter = SearchV14Fragment.getSearchViewModel(fragment).createStrippedFilter()
            val searchPiggybackData = SearchV14Fragment.getSearchViewModel(fragment).searchPiggybackData
            val activity = fragment.getActivity()
            
            // ActivityOptionsCompat.makeSceneTransitionAnimation needs an Activity, so a detached
            // fragment opens the screen with a null options bundle.
            val activityOptionsCompat = if (activity != null) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
            } else {
                null
            }
            
            AutoSuggestionV14Activity.start2(
                context,
                null,
                trackingInitModel,
                stripDownFilter,
                searchPiggybackData,
                null,
                null,
                activityOptionsCompat
            )
        }
    }
}
