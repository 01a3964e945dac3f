/*
 * Closes a precise-location prompt with no further action and logs the click with code -1.
 */
package app.location.listeners

import android.view.View
import app.analytics2.AnalyticsEvents2
import com.application.zomato.tabbed.location.ConsumerLocationFragment
import com.library.zomato.ordering.location.model.ZomatoLocation

class LocationPromptDismissListener(
    private val fragment: ConsumerLocationFragment,
    private val prompt: ZomatoLocation.LocationPrompt
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Skipped when the fragment has no callback; the event is logged either way.
        val callback = fragment.callback
        if (callback != null) {
            callback.dismiss()
        }
        AnalyticsEvents2.trackHomeSetPreciseLocationClicked(prompt.type, -1)
    }
}
