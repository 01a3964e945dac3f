/*
 * Extends the shared offer fields with buy and get counts and an item limit read from JSON, plus
 * unannotated counters, prices and flags that start at zero or false.
 */
package com.library.zomato.ordering.data

import core.base.data.json.gson.BaseGsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.commons.logging.ZCrashLogger

class BxgyOffer : BaseOfferData(), ItemLimitOffer {
    @SerializedName("buy_count")
    @Expose
    var buyCount: Int? = null

    @SerializedName("get_count")
    @Expose
    var getCount: Int? = null

    @SerializedName("item_limit")
    @Expose
    override var itemLimit: Int? = null

    var itemsPaid: Int = 0
    var itemsFree: Int = 0
    var totalPrice: Double = 0.0
    var discountedPrice: Double = 0.0

    var freeItemsChanged: Boolean = false

    var lottiePlayed: Boolean = false

    /**
     * Same JSON round trip as the base class but parsed back as BxgyOffer, so the buy and get
     * counts and item limit come through in the copy along with the shared fields.
     */
    override fun clone(): Any {

        try {
            return BaseGsonParser.gson.fromJson(
                BaseGsonParser.gson.toJson(this), BxgyOffer::class.java
            )
        } catch (e: JsonSyntaxException) {
            ZCrashLogger.e(e)
        }

        return Any()
    }

}
