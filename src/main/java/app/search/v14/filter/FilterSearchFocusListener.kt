/*
 * Logs an analytics event each time the filter modal's search field gains focus. The event carries
 * the tab sub-tab id from the filter tracking data and the current place's id and type; losing
 * focus does nothing.
 */
package app.search.v14.filter

import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import android.view.View
import app.location.LocationController
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment

class FilterSearchFocusListener(val fragment: FilterV14Fragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val tabSubTabID = fragment.filterConfig?.getFilterTrackingData()?.tabSubTabID
            val builder = AnalyticsEvent.builder()
            builder.eventName = "FilterModalSearchTapped"
            builder.firstValue = tabSubTabID
            // Any missing value, such as no current place or no filterConfig, is sent as null.
            builder.secondValue = LocationController.instance.getCurrentPlace()?.placeId
            builder.thirdValue = LocationController.instance.getCurrentPlace()?.placeType
            JumboFacade.track(builder.build(), "")
        }
    }
}
