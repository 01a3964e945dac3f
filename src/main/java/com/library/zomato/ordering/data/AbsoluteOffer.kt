/*
 * Adds a fixed value, minimum order, maximum amount and calculation type, each read from JSON, to
 * the shared offer fields.
 */
package com.library.zomato.ordering.data

import core.base.data.json.gson.BaseGsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.commons.logging.ZCrashLogger

class AbsoluteOffer : BaseOfferData(), MinOrderOffer, ValueableOffer, MaxAmountOffer,
    CalculationTypeOffer {

    @SerializedName("min_order")
    @Expose
    override var minOrder: Int? = null

    @SerializedName("max_amount")
    @Expose
    override var maxAmount: Int? = null

    @SerializedName("value")
    @Expose
    override var value: Int? = null

    /**
     * Starts at zero and, unlike the fields around it, carries no JSON key annotation.
     */
    override var discountApplied: Double = 0.0

    @SerializedName("calculation_type")
    @Expose
    override var calculationType: String? = null

    /**
     * Gson writes this object by its runtime type and parses it back as AbsoluteOffer, so both
     * inherited and own fields pass through the same round trip.
     */
    override fun clone(): Any {

        try {
            return BaseGsonParser.gson.fromJson(
                BaseGsonParser.gson.toJson(this), AbsoluteOffer::class.java
            )
        } catch (e: JsonSyntaxException) {
            ZCrashLogger.e(e)
        }

        return Any()
    }
}
