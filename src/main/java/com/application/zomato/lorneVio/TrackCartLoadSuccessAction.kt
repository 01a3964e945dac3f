/*
 * Sends "page_success" twice: to Jumbo, with the previous search id in var11 plus the common
 * values, and to CleverTap from a separate list.
 */
package com.application.zomato.lorneVio

import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData

class TrackCartLoadSuccessAction(
    private val previousSearchId: String?,
    private val sdkVersion: String?,
    private val trackingDataList: List<TrackingData>?,
    private val cleverTapTrackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val valuesMap = mutableMapOf<String, String?>()
        valuesMap["var11"] = previousSearchId
        LorneVioTrackingHelper.addCommonParams(valuesMap, sdkVersion)
        LorneVioTrackingHelper.dispatchTrackingData(trackingDataList, "page_success", valuesMap, TrackingDestination.JUMBO)
        // CleverTap gets a new empty map, so its event carries only the merged payloads and none
        // of the Jumbo values.
        LorneVioTrackingHelper.dispatchTrackingData(cleverTapTrackingDataList, "page_success", HashMap(), TrackingDestination.CLEVERTAP)
    }
}
