/*
 * Models a stepped freebie offer: Gson fills the item name, step list and two MOV flags, while
 * quantities, prices, current step and the lottie flag are mutable fields with no JSON key; clone
 * copies it by a JSON round trip.
 */
package com.library.zomato.ordering.data

import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.commons.logging.ZCrashLogger
import core.base.data.json.gson.BaseGsonParser

class FreebieOffer : BaseOfferData() {

    @Expose
    @SerializedName("freebie_item_name")
    var freebieItemName: String? = null

    var freeItemQuantity = 0

    var paidItemQuantity = 0

    var currentStep: OfferStep? = null

    var lottiePlayed: Boolean = false

    @Expose
    @SerializedName("stepper_offers")
    var offerSteps: List<OfferStep>? = null

    /**
     * Both prices start at 0.0 and have no JSON key.
     */
    var discountedPrice: Double = 0.0
    var totalPrice: Double = 0.0

    @Expose
    @SerializedName("should_remove_on_mov_fail")
    var shouldRemoveOnMovFail: Boolean? = false

    @Expose
    @SerializedName("should_exclude_item_in_mov")
    var shouldExcludeItemInMov: Boolean? = false

    // Deep copy through a JSON round trip
    override fun clone(): Any = try {
        val json = BaseGsonParser.toJson(this)
        BaseGsonParser.fromJson(json, FreebieOffer::class.java)
    } catch (e: JsonSyntaxException) {
        ZCrashLogger.e(e)
        // A parse failure is logged and a plain Any is returned instead of a FreebieOffer.
        Any()
    }
}
