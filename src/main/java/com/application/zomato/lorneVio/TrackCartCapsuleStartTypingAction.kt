/*
 * Sends "start_typing" to Jumbo with the input and final amounts and the common city, location and
 * SDK values.
 */
package com.application.zomato.lorneVio

import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData

class TrackCartCapsuleStartTypingAction(
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val sdkVersion: String?,
    private val trackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val valuesMap = mutableMapOf<String, String?>()
        valuesMap["var6"] = inputAmount
        valuesMap["var7"] = finalAmount
        // Runs after the amounts are set, so var8, var9 and var15 come from addCommonParams.
        LorneVioTrackingHelper.addCommonParams(valuesMap, sdkVersion)
        LorneVioTrackingHelper.dispatchTrackingData(trackingDataList, "start_typing", valuesMap, TrackingDestination.JUMBO)
    }
}
