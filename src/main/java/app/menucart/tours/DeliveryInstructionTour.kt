/*
 * Shows a single-step, non-skippable spotlight over one view to introduce delivery instructions,
 * and stores a shared-preferences flag so that later calls return early. A lazily built
 * TourManager is reused by every call until the activity it was configured with is destroyed. At
 * that point releaseOnDestroy clears the manager along with the stored window.
 */
package app.menucart.tours

import android.app.Activity
import android.view.View
import android.view.Window
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.resources3.SharedPrefs
import app.view.ids.StringRes
import com.library.zomato.ordering.menucart.tours.DeliveryInstructionTourReset
import com.zomato.ui.android.tour.TourManager
import com.zomato.ui.android.tour.models.TourData
import spotlight.config.SpotlightConfig

object DeliveryInstructionTour {

  /**
   * Null until the first call, and cleared when the activity is destroyed, so the next call
   * configures a new manager.
   */
  internal var tourManager: TourManager? = null

  /**
   * Once true, later calls post no event and add no step.
   */
  internal var impressionTracked = false

  private var window: Window? = null

  fun showIntroTour(
          activity: Activity,
          view: View?,
          window: Window?,
          tourData: TourData
  ) {
    // The manager is built and configured once per activity; the activity is kept until it is
    // destroyed.
    if (null == tourManager) {
      tourManager = TourManager()
      tourManager?.configure(activity, SpotlightConfig(canSkip = false))
      tourManager?.setFinishListener(DeliveryInstructionTourReset)
      releaseOnDestroy(activity) { tourManager = null; this.window = null }
    }

    this.window = window
    val shown = SharedPrefs.getBoolean(
            "delivery_instruction_intro_tour_shown",
            false
    )
    // Once the flag is stored, the method returns here, before any event is posted or any step is
    // added.
    if (shown) return

    val title = tourData.title?.text ?: ""
    val description = tourData.subtitle1?.text ?: ""
    if (!impressionTracked) {
      val userId = SharedPrefs.getInt("uid", 0).toString()
      val builder = AnalyticsEvent.builder()
      builder.eventName = "O2DeliveryInstructionTourImpression"
      builder.variable1 = userId
      builder.variable2 = "cart"
      JumboFacade.postEvent(builder.build(), "")
      tourManager?.window = this.window
      tourManager?.addStep(view, title, description)
      tourManager?.doneStringId = StringRes.ok
      tourManager?.start()
      impressionTracked = true
    }

    SharedPrefs.putBoolean2(
            "delivery_instruction_intro_tour_shown",
            true
    )
  }
}
