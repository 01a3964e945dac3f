/*
 * Sends the "tap4" pay attempt first to Jumbo and then to CleverTap, each from its own list with
 * its own values map. The Jumbo map holds the tip, payment category, amounts and common values.
 * The CleverTap map holds the amounts and promo data.
 */
package com.application.zomato.lorneVio

import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData

class TrackCartPayAttemptAction(
    private val tipAmount: String?,
    private val paymentCategory: String?,
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val sdkVersion: String?,
    private val trackingDataList: List<TrackingData>?,
    private val currentPromoCode: String?,
    private val currentPromoCodeState: String?,
    private val clevertapTrackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val valuesMap = mutableMapOf<String, String?>()
        valuesMap["var3"] = tipAmount
        valuesMap["var4"] = paymentCategory
        valuesMap["var6"] = inputAmount
        valuesMap["var7"] = finalAmount
        LorneVioTrackingHelper.addCommonParams(valuesMap, sdkVersion)
        LorneVioTrackingHelper.dispatchTrackingData(trackingDataList, "tap4", valuesMap, TrackingDestination.JUMBO)

        // addCommonParams is never applied to this map, so var8 here is the promo state, not a
        // city id. Null promo fields become empty strings, while the amounts stay nullable.
        val valuesMapCT = mutableMapOf<String, String?>()
        valuesMapCT["var5"] = finalAmount
        valuesMapCT["var6"] = inputAmount
        valuesMapCT["var7"] = currentPromoCode ?: ""
        valuesMapCT["var8"] = currentPromoCodeState ?: ""
        LorneVioTrackingHelper.dispatchTrackingData(clevertapTrackingDataList, "tap4", valuesMapCT, TrackingDestination.CLEVERTAP)
    }
}
