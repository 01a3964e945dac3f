/*
 * Handles the cancel choice on a precise-location prompt. It closes the prompt through the
 * fragment's callback, opens location search, and logs the click with code 0.
 */
package app.location.listeners

import android.view.View
import app.analytics2.AnalyticsEvents2
import com.application.zomato.tabbed.location.ConsumerLocationFragment
import com.library.zomato.ordering.location.model.ZomatoLocation

/**
 * Only the fragment and the prompt are kept; id and index are accepted but not stored.
 */
class LocationPromptCancelListener(
    id: Int,
    index: Int,
    fragment: ConsumerLocationFragment,
    prompt: ZomatoLocation.LocationPrompt
) : View.OnClickListener {
    private val fragment: ConsumerLocationFragment
    private val prompt: ZomatoLocation.LocationPrompt
    override fun onClick(view: View?) {
        val callback = fragment.callback
        if (callback != null) {
            callback.dismiss()
        }
        fragment.openLocationSearch()
        AnalyticsEvents2.trackHomeSetPreciseLocationClicked(prompt.type, 0)
    }

    init {
        this.fragment = fragment
        this.prompt = prompt
    }
}
