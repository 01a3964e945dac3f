/*
 * Sends the tip-add event to Jumbo under "tap2". The tip amount and category go in var3 and var4,
 * and the input and final amounts in var6 and var7.
 */
package com.application.zomato.lorneVio

import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData

/**
 * Tip-add event. Being a () -> Unit, an instance can be passed to
 * LorneVioTrackingHelper.executeAsync.
 */
class TrackCartAddTipAction(
    private val tipAmount: String?,
    private val tipCategory: String?,
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val sdkVersion: String?,
    private val trackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val valuesMap = mutableMapOf<String, String?>()
        valuesMap["var3"] = tipAmount
        valuesMap["var4"] = tipCategory
        valuesMap["var6"] = inputAmount
        valuesMap["var7"] = finalAmount
        // Runs after the event's own keys and before dispatch, because dispatchTrackingData uses
        // only what the map holds when it is called.
        LorneVioTrackingHelper.addCommonParams(valuesMap, sdkVersion)
        LorneVioTrackingHelper.dispatchTrackingData(trackingDataList, "tap2", valuesMap, TrackingDestination.JUMBO)
    }
}
