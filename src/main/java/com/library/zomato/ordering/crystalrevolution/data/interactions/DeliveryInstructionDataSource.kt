/*
 * Lists where a delivery instruction comes from. Gson maps each constant to the string in its
 * @SerializedName.
 */
package com.library.zomato.ordering.crystalrevolution.data.interactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * value holds the same string as each constant's JSON name.
 */
enum class DeliveryInstructionDataSource(val value: String)  {
    @Expose
    @SerializedName("O2_CART")
    CART("O2_CART"),
    @Expose
    @SerializedName("O2_CRYSTAL")
    CRYSTAL("O2_CRYSTAL"),
    @Expose
    @SerializedName("ADDRESS_BOOK")
    ADDRESS_BOOK("ADDRESS_BOOK")
}
