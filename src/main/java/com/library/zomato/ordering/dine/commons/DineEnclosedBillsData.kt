/*
 * A page section holding the bill items from the bill_items key; type is the DinePageSection tag,
 * and both fields stay null when their keys are absent.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DineEnclosedBillsData(
    @SerializedName("type")
    @Expose
    override val type: String? = null,
    @SerializedName("bill_items")
    @Expose
    val billItemList: List<DineCheckoutBillItemType1Data>? = null
):Serializable, DinePageSection
