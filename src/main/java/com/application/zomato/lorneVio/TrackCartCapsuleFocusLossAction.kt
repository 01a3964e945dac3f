/*
 * Sends "focus_loss" to Jumbo with the input and final amounts in var6 and var7 plus the common
 * values. It matches the back-press action except for the event name.
 */
package com.application.zomato.lorneVio

import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData

class TrackCartCapsuleFocusLossAction(
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val sdkVersion: String?,
    private val trackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val valuesMap = mutableMapOf<String, String?>()
        valuesMap["var6"] = inputAmount
        valuesMap["var7"] = finalAmount
        LorneVioTrackingHelper.addCommonParams(valuesMap, sdkVersion)
        // The event name picks which payload each TrackingData entry contributes.
        LorneVioTrackingHelper.dispatchTrackingData(trackingDataList, "focus_loss", valuesMap, TrackingDestination.JUMBO)
    }
}
