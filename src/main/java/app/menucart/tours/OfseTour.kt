/*
 * Shows a one-step, non-skippable spotlight tour for OFSE over a cart view. It posts an impression
 * event first, then stores a preference flag that makes later calls return early. The TourManager
 * is built on the first call and reused after that. It is released, together with the window, when
 * the configuring activity is destroyed.
 */
package app.menucart.tours

import android.app.Activity
import android.view.View
import android.view.Window
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.resources3.SharedPrefs
import app.view.ids.StringRes
import com.library.zomato.ordering.menucart.tours.OfseTourReset
import com.zomato.ui.android.tour.TourManager
import com.zomato.ui.android.tour.models.TourData
import spotlight.config.SpotlightConfig

object OfseTour {

    internal var tourManager: TourManager? = null
    internal var impressionTracked: Boolean = false
    private var window: Window? = null

    fun showIntroTour(activity: Activity, view: View?, window: Window?, tourData: TourData) {
        // initialize the tourManager
        if (null == tourManager) {
            // Created once per activity; the activity is kept until it is destroyed.
            tourManager = TourManager()
            tourManager?.configure(activity, SpotlightConfig(canSkip = false))
            tourManager?.setFinishListener(OfseTourReset)
            releaseOnDestroy(activity) { tourManager = null; this.window = null }
        }

        // The window is stored before the shown check, so it is replaced even on calls that return
        // early.
        this.window = window

        val isShown = SharedPrefs.getBoolean("ofse_intro_tour_shown", false)
        if (isShown) return

        val title = tourData.title?.text ?: ""
        // A missing title or subtitle becomes an empty string, so the step is still added rather
        // than skipped.
        val description = tourData.subtitle1?.text ?: ""

        if (!impressionTracked) {
            val userId = SharedPrefs.getInt("uid", 0).toString()
            val builder = AnalyticsEvent.builder()
            builder.eventName = "O2OFSETourImpression"
            builder.variable1 = userId
            builder.variable2 = "cart"
            JumboFacade.postEvent(builder.build(), "")
            // The window is handed to the manager before the step is added and the tour is
            // started.
            tourManager?.window = this.window
            tourManager?.addStep(view, title, description)
            tourManager?.doneStringId = StringRes.ok
            tourManager?.start()
            impressionTracked = true
        }

        SharedPrefs.putBoolean2("ofse_intro_tour_shown", true)
    }
}
