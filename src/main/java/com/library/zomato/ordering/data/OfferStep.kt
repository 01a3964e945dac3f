/*
 * One tier of a stepped offer: reaching min_order unlocks freebie_count items, exposed as
 * quantityLimit, with optional success_data attached.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfferStep(
    @SerializedName("min_order")
    @Expose
    override val minOrder: Int? = null,
    @SerializedName("freebie_count")
    @Expose
    override val quantityLimit: Int? = null,
    @SerializedName("success_data")
    @Expose
    var successData: SuccessData? = null
) : OfferQuantityInterface, MinOrderOffer, Serializable
