/*
 * Shows the OTOF intro tour: one non-skippable spotlight step over a given view, started at most
 * once per manager and marked in shared preferences so that later calls return early. Unlike the
 * other two tours, it posts no analytics event. The file also holds releaseOnDestroy, which all
 * three tours use to drop their manager and window when the configuring activity is destroyed.
 */
package app.menucart.tours

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.Window
import app.resources3.SharedPrefs
import app.view.ids.StringRes
import com.library.zomato.ordering.menucart.tours.OtofTourReset
import com.zomato.ui.android.tour.TourManager
import com.zomato.ui.android.tour.models.TourData
import spotlight.config.SpotlightConfig

object OtofTour {

  internal var tourManager: TourManager? = null

  internal var impressionTracked = false

  private var window: Window? = null

  fun showIntroTour(
          activity: Activity,
          view: View?,
          window: Window?,
          tourData: TourData
  ) {
    if (null == tourManager) {
      // Built and configured once per activity; the activity is kept until it is destroyed.
      tourManager = TourManager()
      tourManager?.configure(activity, SpotlightConfig(canSkip = false))
      tourManager?.setFinishListener(OtofTourReset)
      releaseOnDestroy(activity) { tourManager = null; this.window = null }
    }

    this.window = window
    val shown = SharedPrefs.getBoolean(
            "otof_intro_tour_shown",
            false
    )

    if (shown) return

    val title = tourData.title?.text ?: ""
    val description = tourData.subtitle1?.text ?: ""
    // The guard is set only after start, so a second call while this manager lives adds no extra
    // step.
    if (!impressionTracked) {
      tourManager?.window = this.window
      tourManager?.addStep(view, title, description)
      tourManager?.doneStringId = StringRes.ok
      tourManager?.start()
      impressionTracked = true
    }

    SharedPrefs.putBoolean2(
            "otof_intro_tour_shown",
            true
    )
  }
}

/** Runs release once the activity is destroyed; the tours keep their activity until then. */
internal fun releaseOnDestroy(activity: Activity, release: () -> Unit) {
  activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
    override fun onActivityDestroyed(destroyed: Activity) {
      // The activity is compared by identity, so destroying any other activity, including a new
      // instance of the same class, leaves the tour untouched.
      if (destroyed !== activity) return
      release()
      // Unregistering right after release makes the callback run at most once, and stops the
      // application from keeping a reference to this activity.
      destroyed.application.unregisterActivityLifecycleCallbacks(this)
    }
    override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(a: Activity) {}
    override fun onActivityResumed(a: Activity) {}
    override fun onActivityPaused(a: Activity) {}
    override fun onActivityStopped(a: Activity) {}
    override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
  })
}
