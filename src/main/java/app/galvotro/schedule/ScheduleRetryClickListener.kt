/*
 * Click listener for the schedule screen's retry action: each click asks the activity view model's
 * repository to fetch the data again.
 */
package app.galvotro.schedule

import android.view.View
import com.application.zomato.zomaland.v2.GalvotroScheduleActivity
import app.callbacks3.ClickListener

class ScheduleRetryClickListener(private val activity: GalvotroScheduleActivity) : ClickListener {
    override fun onClick(view: View?) {
        activity.viewModel
            .repository
            .fetchData()
    }
}
