/*
 * Shows or hides the profile dot on the fragment's location snippet each time the observed snippet
 * data changes.
 */
package app.location.listeners

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.review.translation.LocationSnippetData
import com.application.zomato.tabbed.location.ConsumerLocationFragment

class LocationProfileDotObserver<T>(
    private val liveData: LiveData<*>,
    private val fragment: ConsumerLocationFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        // Each value is cast to LocationSnippetData, and a null value leaves the dot as it is. A
        // non-null first action icon font shows the dot, and anything else hides it. Nothing
        // happens when the fragment has no snippet.
        val data = t as LocationSnippetData?
        if (data != null) {
            if (data.firstActionIconFont != null) {
                val locationSnippet = fragment.locationSnippet
                if (locationSnippet != null) {
                    locationSnippet.setProfileDotVisible(true)
                    return
                }
            }
            val locationSnippet2 = fragment.locationSnippet
            if (locationSnippet2 != null) {
                locationSnippet2.setProfileDotVisible(false)
            }
        }
    }
}
