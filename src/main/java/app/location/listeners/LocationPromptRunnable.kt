/*
 * Shows the precise-location prompt through the fragment's callback and logs an impression event
 * for the prompt's type.
 */
package app.location.listeners

import app.analytics2.AnalyticsEvents2
import com.application.zomato.tabbed.location.ConsumerLocationFragment
import com.library.zomato.ordering.location.model.ZomatoLocation

class LocationPromptRunnable(
    private val fragment: ConsumerLocationFragment,
    private val prompt: ZomatoLocation.LocationPrompt
) : Runnable {
    override fun run() {
        // The impression below is logged even when there is no callback and nothing is shown.
        val callback = fragment.callback
        if (callback != null) {
            callback.show()
        }

        // Trackings
        AnalyticsEvents2.trackHomeSetPreciseLocationImpression(prompt.type)
    }
}
