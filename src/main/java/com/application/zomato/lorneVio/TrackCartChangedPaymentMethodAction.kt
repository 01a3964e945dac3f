/*
 * Sends a payment-method change to Jumbo under "tap6". The tip goes in var3, the new method in
 * var4, and the amounts in var6 and var7.
 */
package com.application.zomato.lorneVio

import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData

class TrackCartChangedPaymentMethodAction(
    private val tipAmount: String?,
    private val newPaymentMethod: String?,
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val sdkVersion: String?,
    private val trackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val valuesMap = mutableMapOf<String, String?>()
        valuesMap["var3"] = tipAmount
        // The tip actions use this same var4 key for the tip category, so what var4 holds depends
        // on the event.
        valuesMap["var4"] = newPaymentMethod
        valuesMap["var6"] = inputAmount
        valuesMap["var7"] = finalAmount
        LorneVioTrackingHelper.addCommonParams(valuesMap, sdkVersion)
        LorneVioTrackingHelper.dispatchTrackingData(trackingDataList, "tap6", valuesMap, TrackingDestination.JUMBO)
    }
}
