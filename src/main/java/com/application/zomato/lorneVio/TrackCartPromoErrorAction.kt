/*
 * Sends "promo_error" to Jumbo with the same keys as the promo-applied action: tip, payment
 * category, amounts, the voucher code in var10 and the common values.
 */
package com.application.zomato.lorneVio

import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData

class TrackCartPromoErrorAction(
    private val tipAmount: String?,
    private val paymentCategory: String?,
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val voucherCode: String?,
    private val sdkVersion: String?,
    private val trackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val valuesMap = mutableMapOf<String, String?>()
        valuesMap["var3"] = tipAmount
        valuesMap["var4"] = paymentCategory
        valuesMap["var6"] = inputAmount
        valuesMap["var7"] = finalAmount
        valuesMap["var10"] = voucherCode
        LorneVioTrackingHelper.addCommonParams(valuesMap, sdkVersion)
        // Only the event name separates this from the promo-applied and promo-removed actions, and
        // it picks a different payload from the same entries.
        LorneVioTrackingHelper.dispatchTrackingData(trackingDataList, "promo_error", valuesMap, TrackingDestination.JUMBO)
    }
}
