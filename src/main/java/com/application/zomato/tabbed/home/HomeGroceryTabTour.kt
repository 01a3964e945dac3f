/*
 * Shows a one-step spotlight tour on a home tab view, only while the home_grocery_tour_shown
 * preference is false. showTour builds the TourManager on first use and sets Initialize as its
 * finish listener. When the tour ends, Initialize removes the overlay, calls the caller's finish
 * lambda and drops the manager and isShown, so a later showTour starts fresh.
 */
package com.application.zomato.tabbed.home

import android.app.Activity
import android.view.View
import android.view.Window
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import spotlight.config.SpotlightConfig
import com.application.zomato.R
import com.zomato.ui.android.tour.TourManager
import java.lang.ref.WeakReference

internal class HomeGroceryTabTour {

    private class Initialize(private val tour: HomeGroceryTabTour) : () -> Unit {
        override fun invoke() {
            setTourActive(false)
            tour.tourManager?.removeViewFromActivity()
            tour.onFinish()
            tour.tourManager = null
            tour.isShown = false
        }
    }

    /**
     * Default no-op finish lambda for showTour.
     */
    private object ShowTour : () -> Unit {
        override fun invoke() {

        }
    }

    private var tourManager: TourManager? = null
    private var isShown: Boolean = false
    private var window: Window? = null

    private var onFinish: () -> Unit = {}

    companion object {
        
        /**
         * Show the Grocery Tab Tour to introduce grocery tab
         * @param activity The activity on which to show tour
         * @param view The view on which tour to show
         * @param finishLambda onFinish Function Reference
         */
        fun showTour(
            tour: HomeGroceryTabTour,
            activity: Activity,
            view: WeakReference<View>,
            title: String?,
            caption: String?,
            finishLambda: () -> Unit = ShowTour
        ) {
            // The manager and its listener are built only when none exists; window and onFinish
            // below are refreshed on every call, even when no tour is shown.
            if (tour.tourManager == null) {
                tour.tourManager = TourManager().also {
                    it.configure(
                        activity,
                        SpotlightConfig(
                            canSkip = false,
                            takeFocus = false,
                            lineAnimDuration = 200L,
                            skipButtonFadeAnimDuration = 200L,
                            titleSize = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_500).toFloat(),
                            subtitleSize = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_300).toFloat()
                        )
                    )
                }
                tour.tourManager?.finishListener = Initialize(tour)
            }
            tour.window = activity.window
            tour.onFinish = finishLambda
            if (!SharedPrefs.getBoolean(
                    "home_grocery_tour_shown",
                    false
                )
            ) {
                // A null title or caption falls back to the grocery tour string resources.
                val tourTitle = title ?: ResourceUtils.getString(R.string.home_grocery_tour_title)
                val tourCaption = caption ?: ResourceUtils.getString(R.string.home_grocery_tour_subtitle)
                if (!tour.isShown) {
                    tour.tourManager?.window = tour.window
                    // If the view has been collected, no step is added, yet start is still called
                    // and isShown set.
                    view.get()?.let {
                        tour.tourManager?.let { tourManager ->
                            tourManager.addStep(
                                it,
                                tourTitle,
                                tourCaption
                            )
                        }
                    }
                    tour.tourManager?.doneStringId = R.string.ok
                    tour.tourManager?.start()
                    tour.isShown = true
                }
                // Written whenever the preference was false, whether or not a step was added, so
                // later calls skip the tour.
                SharedPrefs.putBoolean("home_grocery_tour_shown", true)
            }
        }

        fun setTourActive(isTourActive: Boolean) {
        }
    }
}
