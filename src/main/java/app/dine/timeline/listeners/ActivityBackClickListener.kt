/*
 * Sends a click on any view to the timeline activity's back handling, ignoring which view was
 * clicked.
 */
package app.dine.timeline.listeners

import android.view.View
import com.library.zomato.ordering.dine.history.timeline.view.DineTimelineActivity

class ActivityBackClickListener(private val activity: DineTimelineActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
