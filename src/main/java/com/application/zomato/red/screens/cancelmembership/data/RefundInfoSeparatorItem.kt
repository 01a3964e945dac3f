/*
 * Holds a separator item of the refund info next page, chosen when "type" is ITEM_SEPERATOR, with
 * a replaceable stroke color read from "border_color".
 */
package com.application.zomato.red.screens.cancelmembership.data

import com.zomato.ui.lib.data.ColorData
import cancelmembership.refund.data.RefundInfoNextPageItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RefundInfoSeparatorItem(
        @SerializedName(GoldRefundInfoNextPageActionData.TYPE)
        @Expose
        override val type: String?,

        @SerializedName("border_color")
        @Expose
        var strokeColor: ColorData?
) : RefundInfoNextPageItem, Serializable
