/*
 * Shows a spotlight tour step over a given view unless the "restaurant_tour_shown" preference is
 * already true. The tour manager is built lazily with a fixed config and a finish listener that
 * removes it from the activity, clears it, and runs the caller's callback. Each show call rebinds
 * the window and callback before adding the step and starting.
 */
package com.application.zomato.newRestaurant.tours

import android.app.Activity
import android.view.View
import android.view.Window
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import com.application.zomato.R
import com.zomato.ui.android.tour.TourManager
import java.lang.ref.WeakReference
import spotlight.config.SpotlightConfig

class RestaurantTour {
    companion object {
        /**
         * Shared by all instances and set after each tour start.
         */
        var isShown = false
    }

    var tourManager: TourManager? = null
    var window: Window? = null
    var finishLambda: () -> Unit = {}

    fun show(activity: Activity, viewRef: WeakReference<View>, title: String, description: String, doneStringId: Int, onFinish: () -> Unit = {}) {
        if (SharedPrefs.getBoolean("restaurant_tour_shown", false).not()) {
            // An existing manager is reused, so a second call before finish calls addStep on the
            // same manager.
            if (tourManager == null) {
                tourManager = TourManager().apply {
                    configure(activity, SpotlightConfig(
                        canSkip = true,
                        takeFocus = false,
                        titleSize = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_500).toFloat(),
                        subtitleSize = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_300).toFloat(),
                        detailsFadeAnimDuration = 200L,
                        skipButtonFadeAnimDuration = 200L
                    ))
                    // finishLambda is read at finish time, so the callback from the latest show
                    // call runs. Clearing tourManager lets the next show build a new one.
                    finishListener = {
                        tourManager?.removeViewFromActivity()
                        tourManager = null
                        this@RestaurantTour.finishLambda()
                    }
                }
            }

            window = activity.window
            this.finishLambda = onFinish
            tourManager?.window = window
            // If the view was already collected, no step is added but start is still called.
            viewRef.get()?.let { tourManager?.addStep(it, title, description) }
            tourManager?.doneStringId = doneStringId
            tourManager?.start()
            isShown = true
        }
    }
}
