/*
 * Invoking this removes DeliveryInstructionTour's view from the activity, drops its tour manager
 * and sets impressionTracked back to false.
 */
package com.library.zomato.ordering.menucart.tours

import app.menucart.tours.DeliveryInstructionTour

object DeliveryInstructionTourReset : () -> Unit {
    override fun invoke() {
        DeliveryInstructionTour.tourManager?.removeViewFromActivity2()
        DeliveryInstructionTour.tourManager = null
        DeliveryInstructionTour.impressionTracked = false
    }
}
