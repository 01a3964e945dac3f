/*
 * Sends "page_success" to Jumbo for the transaction page, with the source in var3 and the order id
 * in var4. No common city, location or SDK values are added.
 */
package com.application.zomato.lorneVio

import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData

class TrackTransactionPageLoadSuccessAction(
    private val source: String?,
    private val orderId: String?,
    private val trackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val valuesMap = mutableMapOf<String, String?>()
        // A null source is replaced with an empty string, while a null order id stays null.
        valuesMap["var3"] = source ?: ""
        valuesMap["var4"] = orderId
        LorneVioTrackingHelper.dispatchTrackingData(trackingDataList, "page_success", valuesMap, TrackingDestination.JUMBO)
    }
}
