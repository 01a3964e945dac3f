/*
 * Handles a tap that sends the user from a precise-location prompt to search. It logs code 2,
 * closes the prompt through the fragment's callback, then opens location search.
 */
package app.location.listeners

import android.view.View
import app.analytics2.AnalyticsEvents2
import com.application.zomato.tabbed.location.ConsumerLocationFragment
import com.library.zomato.ordering.location.model.ZomatoLocation

class LocationPromptClickListener(
    private val fragment: ConsumerLocationFragment,
    private val prompt: ZomatoLocation.LocationPrompt
) : View.OnClickListener {
    override fun onClick(view: View?) {
        AnalyticsEvents2.trackHomeSetPreciseLocationClicked(prompt.type, 2)
        // Location search still opens when the fragment has no callback.
        val callback = fragment.callback
        if (callback != null) {
            callback.dismiss()
        }
        fragment.openLocationSearch()
    }
}
