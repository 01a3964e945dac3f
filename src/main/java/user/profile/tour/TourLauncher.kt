package user.profile.tour

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.Window
import spotlight.config.SpotlightConfig
import com.application.zomato.R
import com.application.zomato.data.UserProfileTour
import com.zomato.ui.android.tour.TourManager

object TourLauncher {
    var tourManager: TourManager? = null
    var window: Window? = null

    fun showTour(ctx: Activity?, view: View, window: Window?, userProfileTour: UserProfileTour) {

        // Each call builds and configures a fresh manager, so it is bound to the Activity passed.
        tourManager = null
        if (tourManager == null) {
            tourManager = TourManager()
            val spotlightConfig = SpotlightConfig(false)
            tourManager?.configure(ctx!!, spotlightConfig)
            tourManager?.setFinishListener { }
        }

        // The window is stored before the title check, so it updates even when no tour is shown.
        TourLauncher.window = window

        // A missing title or subtitle skips the tour, which keeps the non-null assertions below
        // from throwing.
        if (TextUtils.isEmpty(userProfileTour.title) || TextUtils.isEmpty(userProfileTour.subtitle)) {
            return
        }

        tourManager?.window = window
        // Each call adds its step to the freshly built manager.
        tourManager?.addStep(view, userProfileTour.title!!, userProfileTour.subtitle!!)

        tourManager?.doneStringId = R.string.ok
        tourManager?.start()
    }
}
