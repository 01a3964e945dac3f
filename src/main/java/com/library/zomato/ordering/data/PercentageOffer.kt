/*
 * Describes a percentage offer whose minimum order, value, maximum amount and calculation type are
 * read from JSON. The discountApplied property is plain state that starts at 0.0.
 */
package com.library.zomato.ordering.data

import com.google.gson.JsonSyntaxException
import com.zomato.commons.logging.ZCrashLogger
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import core.base.data.json.gson.BaseGsonParser

class PercentageOffer() : BaseOfferData(),
    MinOrderOffer,
    ValueableOffer,
    MaxAmountOffer,
    CalculationTypeOffer {

    @a
    @c("min_order")
    override var minOrder: Int? = null

    @a
    @c("value")
    override var value: Int? = null

    override var discountApplied = 0.0

    @a
    @c("max_amount")
    override var maxAmount: Int? = null

    @a
    @c("calculation_type")
    override var calculationType: String? = null

    // Deep copy through a JSON round trip
    override fun clone(): Any {
        // On a JsonSyntaxException the error is logged and a bare Any is returned, so a caller
        // that casts the result to PercentageOffer must handle that case.
        return try {
            val json = BaseGsonParser.gson.toJson(this)
            BaseGsonParser.gson.fromJson(json, PercentageOffer::class.java)
        } catch (exception: JsonSyntaxException) {
            ZCrashLogger.e(exception)
            Any()
        }
    }
}
