/*
 * Sends a retried pay attempt to Jumbo under "tap5" with the tip, payment category and amounts.
 */
package com.application.zomato.lorneVio

import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData

class TrackCartRetryPayAttemptAction(
    private val tipAmount: String?,
    private val paymentCategory: String?,
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val sdkVersion: String?,
    private val trackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val valuesMap = mutableMapOf<String, String?>()
        valuesMap["var3"] = tipAmount
        valuesMap["var4"] = paymentCategory
        valuesMap["var6"] = inputAmount
        valuesMap["var7"] = finalAmount
        LorneVioTrackingHelper.addCommonParams(valuesMap, sdkVersion)
        // Unlike the first pay attempt, this sends nothing to CleverTap and carries no promo
        // fields.
        LorneVioTrackingHelper.dispatchTrackingData(trackingDataList, "tap5", valuesMap, TrackingDestination.JUMBO)
    }
}
