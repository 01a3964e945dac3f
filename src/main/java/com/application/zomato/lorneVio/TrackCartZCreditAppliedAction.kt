/*
 * Sends "tap8" to Jumbo when credit is applied. The tip, payment category and amounts go in as
 * usual, with the credit balance in var10, the applied credit in var11, and the common values.
 */
package com.application.zomato.lorneVio

import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData

class TrackCartZCreditAppliedAction(
    private val tipAmount: String?,
    private val paymentCategory: String?,
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val zCreditBalance: String?,
    private val zCreditApplied: String?,
    private val sdkVersion: String?,
    private val trackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val valuesMap = mutableMapOf<String, String?>()
        valuesMap["var3"] = tipAmount
        valuesMap["var4"] = paymentCategory
        valuesMap["var6"] = inputAmount
        valuesMap["var7"] = finalAmount
        valuesMap["var10"] = zCreditBalance
        // Here var11 is the applied credit, while the cart load success action uses the same key
        // for the previous search id.
        valuesMap["var11"] = zCreditApplied
        LorneVioTrackingHelper.addCommonParams(valuesMap, sdkVersion)
        LorneVioTrackingHelper.dispatchTrackingData(trackingDataList, "tap8", valuesMap, TrackingDestination.JUMBO)
    }
}
