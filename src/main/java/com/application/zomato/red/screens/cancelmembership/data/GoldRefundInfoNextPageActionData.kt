/*
 * Holds the next page of the refund info flow: a plain-string title and a list of items whose
 * kinds are named by the constants below.
 */
package com.application.zomato.red.screens.cancelmembership.data

import cancelmembership.refund.data.RefundInfoNextPageItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GoldRefundInfoNextPageActionData(

        @SerializedName("page_title")
        @Expose
        val pageTitle: String?,

        @SerializedName("page_items")
        @Expose
        val sectionItems: List<RefundInfoNextPageItem>?
) : Serializable {
    /**
     * RefundInfoNextPageItemDeserializer matches these strings against each item's "type" key, so
     * the spelling SEPERATOR must stay exactly as the JSON sends it.
     */
    companion object {
        const val TYPE = "type"
        const val TYPE_CALCULATION_ITEM = "CALCULATION_ITEM"
        const val TYPE_ITEM_SEPERATOR = "ITEM_SEPERATOR"
        const val TYPE_BUTTON_ITEM = "BUTTON_ITEM"
    }
}
