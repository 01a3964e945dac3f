/*
 * Sends "pay_success" to Jumbo and then to CleverTap. The Jumbo map holds the tip, order id,
 * amounts and common values. The CleverTap map holds the amounts and the promo code and state.
 */
package com.application.zomato.lorneVio

import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData

class TrackCartPaySuccessAction(
    private val tipAmount: String?,
    private val orderId: String?,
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
        valuesMap["var4"] = orderId
        valuesMap["var6"] = inputAmount
        valuesMap["var7"] = finalAmount
        LorneVioTrackingHelper.addCommonParams(valuesMap, sdkVersion)
        LorneVioTrackingHelper.dispatchTrackingData(trackingDataList, "pay_success", valuesMap, TrackingDestination.JUMBO)

        val valuesMapCT = mutableMapOf<String, String?>()
        valuesMapCT["var5"] = finalAmount
        valuesMapCT["var6"] = inputAmount
        // A null promo code or state becomes an empty string, so var7 and var8 always hold a
        // String here. A null amount is passed on as null.
        valuesMapCT["var7"] = currentPromoCode ?: ""
        valuesMapCT["var8"] = currentPromoCodeState ?: ""
        LorneVioTrackingHelper.dispatchTrackingData(clevertapTrackingDataList, "pay_success", valuesMapCT, TrackingDestination.CLEVERTAP)
    }
}
