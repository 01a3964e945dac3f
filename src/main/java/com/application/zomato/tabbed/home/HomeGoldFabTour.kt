/*
 * Keeps state for a gold FAB tour: the Initialize callback clears the shared isShowing flag,
 * removes tourManager's view, runs onFinish and resets the instance.
 */
package com.application.zomato.tabbed.home

import android.view.Window
import com.zomato.ui.android.tour.TourManager

internal class HomeGoldFabTour {

    private class Initialize(private val tour: HomeGoldFabTour) : () -> Unit {
        override fun invoke() {
            isShowing = false
            tour.tourManager?.removeViewFromActivity()
            tour.onFinish()
            tour.tourManager = null
            tour.isStarted = false
        }
    }

    private object ShowTour : () -> Unit {
        override fun invoke() {

        }
    }

    private var tourManager: TourManager? = null
    private var isStarted: Boolean = false
    private var window: Window? = null

    private var onFinish: () -> Unit = {}

    companion object {
        /**
         * Held in the companion, so one flag covers every instance.
         */
        var isShowing: Boolean = false
    }
}
