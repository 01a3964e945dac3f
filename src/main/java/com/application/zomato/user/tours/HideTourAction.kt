/*
 * A no-argument function object that removes the tour view, enqueues a hide-tour request and
 * clears the shared tour manager.
 */
package com.application.zomato.user.tours

import app.network.call.ApiClients
import user.profile.tour.HideTourApi
import user.profile.tour.HideTourCallback
import user.profile.tour.TourLauncher

internal object HideTourAction: () -> Unit {
    override fun invoke() {
        TourLauncher.tourManager?.removeViewFromActivity2()
        ApiClients.create(HideTourApi::class.java).hideTour().enqueue(HideTourCallback())
        TourLauncher.tourManager = null
    }
}
