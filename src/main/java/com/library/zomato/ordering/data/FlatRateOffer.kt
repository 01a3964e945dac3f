/*
 * Models an offer with an item limit and a value parsed by Gson, and copies itself by serialising
 * to JSON and parsing the result back into a new instance.
 */
package com.library.zomato.ordering.data

import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.commons.logging.ZCrashLogger
import core.base.data.json.gson.BaseGsonParser

class FlatRateOffer : BaseOfferData(), ItemLimitOffer, ValueableOffer {

    @Expose
    @SerializedName("item_limit")
    override val itemLimit: Int? = null

    @Expose
    @SerializedName("value")
    override var value: Int? = null

    // Deep copy through a JSON round trip
    override fun clone(): Any = try {
        val json = BaseGsonParser.toJson(this)
        BaseGsonParser.fromJson(json, FlatRateOffer::class.java)
    } catch (e: JsonSyntaxException) {
        ZCrashLogger.e(e)
        // A parse failure is logged and yields a plain Any, not a FlatRateOffer.
        Any()
    }

    var discountQuantity: Int = 0

}
