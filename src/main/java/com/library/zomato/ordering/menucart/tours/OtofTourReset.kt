package com.library.zomato.ordering.menucart.tours

import app.menucart.tours.OtofTour

/**
 * Same reset for OtofTour: removes its view, drops the manager, and clears the started flag.
 */
object OtofTourReset : () -> Unit {
    override fun invoke() {
        OtofTour.tourManager?.removeViewFromActivity2()
        OtofTour.tourManager = null
        OtofTour.impressionTracked = false
    }
}
