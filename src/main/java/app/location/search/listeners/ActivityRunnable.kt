/*
 * Wraps a task so it runs only while the search activity is not finishing, and does nothing
 * otherwise.
 */
package app.location.search.listeners

import com.library.zomato.ordering.location.search.ui.LocationSearchActivity

class ActivityRunnable(
    private val activity: LocationSearchActivity,
    private val runnable: Runnable
) : Runnable {
    override fun run() {
        if (!activity.isFinishing) runnable.run()
    }
}
