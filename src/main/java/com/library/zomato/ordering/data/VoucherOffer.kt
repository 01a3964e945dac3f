/*
 * Voucher offer holding a minimum order and a value, which Gson reads from min_order and value.
 * Copies are made by a JSON round trip.
 */
package com.library.zomato.ordering.data

import app.callback3.AnalyticsJsonHelper.JsonUtils
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.commons.logging.ZCrashLogger

class VoucherOffer : BaseOfferData(), MinOrderOffer, ValueableOffer {

    /**
     * A JsonSyntaxException is logged asynchronously, and a plain Any is returned instead of a
     * copy, so casting the result to VoucherOffer then fails.
     */
    override fun clone(): Any {
        return try {
            val newOffer = JsonUtils.toJson(this)
            JsonUtils.fromJson(newOffer, VoucherOffer::class.java)!!
        } catch (e: JsonSyntaxException) {
            ZCrashLogger.logExceptionAsync(e)
            Any()
        }

    }

    @SerializedName("min_order")
    @Expose
    override var minOrder: Int? = null

    @SerializedName("value")
    @Expose
    override var value: Int? = null
}
