/*
 * Handles accepting a precise-location prompt. It logs the click with code 1, lets the fragment
 * handle the prompt by its type, then closes the prompt.
 */
package app.location.listeners

import android.view.View
import app.analytics2.AnalyticsEvents2
import com.application.zomato.tabbed.location.ConsumerLocationFragment
import com.library.zomato.ordering.location.model.ZomatoLocation

class LocationPromptChoiceListener(
    private val fragment: ConsumerLocationFragment,
    private val prompt: ZomatoLocation.LocationPrompt
) : View.OnClickListener {
    override fun onClick(view: View?) {
        AnalyticsEvents2.trackHomeSetPreciseLocationClicked(prompt.type, 1)
        // A null prompt type is passed on as DEFAULT.
        fragment.handleLocationPrompt(prompt.type ?: "DEFAULT", prompt)
        val callback = fragment.callback
        if (callback != null) {
            callback.dismiss()
        }
    }
}
