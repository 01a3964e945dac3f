/*
 * Reports the end of payment polling to Jumbo under "polling_finished". It adds the polling time,
 * retry count and final result as var12 to var14 on top of the tip, order id and amount keys.
 */
package com.application.zomato.lorneVio

import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData

class TrackCartPollingFinishedAction(
    private val tipAmount: String?,
    private val paymentOrderId: String?,
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val pollingTime: Long,
    private val pollingRetryCount: Int,
    private val finalPollResult: String?,
    private val sdkVersion: String?,
    private val trackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val valuesMap = mutableMapOf<String, String?>()
        valuesMap["var3"] = tipAmount
        valuesMap["var4"] = paymentOrderId
        valuesMap["var6"] = inputAmount
        valuesMap["var7"] = finalAmount
        // The templates turn the numbers into decimal strings: a pollingTime of 4500 becomes
        // "4500" and a retry count of 3 becomes "3". Unlike the nullable fields, these two are
        // never null.
        valuesMap["var12"] = "$pollingTime"
        valuesMap["var13"] = "$pollingRetryCount"
        valuesMap["var14"] = finalPollResult
        LorneVioTrackingHelper.addCommonParams(valuesMap, sdkVersion)
        LorneVioTrackingHelper.dispatchTrackingData(trackingDataList, "polling_finished", valuesMap, TrackingDestination.JUMBO)
    }
}
