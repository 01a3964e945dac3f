/*
 * Sends the back-press event to Jumbo under "tap1", with only the input and final amounts and the
 * common values.
 */
package com.application.zomato.lorneVio

import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData

class TrackCartBackPressedAction(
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
        // A null trackingDataList sends nothing and raises no error.
        LorneVioTrackingHelper.dispatchTrackingData(trackingDataList, "tap1", valuesMap, TrackingDestination.JUMBO)
    }
}
