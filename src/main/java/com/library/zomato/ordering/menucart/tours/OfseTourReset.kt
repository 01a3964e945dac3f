package com.library.zomato.ordering.menucart.tours

import app.menucart.tours.OfseTour

/**
 * Same reset for OfseTour: removes its view, drops the manager, and clears the started flag.
 */
object OfseTourReset : () -> Unit {
    override fun invoke() {
        OfseTour.tourManager?.removeViewFromActivity2()
        OfseTour.tourManager = null
        OfseTour.impressionTracked = false
    }
}
