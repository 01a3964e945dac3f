/*
 * Holds one calculation row of the refund info next page, chosen when "type" is CALCULATION_ITEM.
 */
package com.application.zomato.red.screens.cancelmembership.data

import com.zomato.ui.lib.data.text.TextData
import cancelmembership.refund.data.RefundInfoNextPageItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each row pairs a title and subtitle with a value, all as TextData, so the amount shown is server
 * text rather than a number computed here.
 */
class RefundInfoCalculationItem(
        @SerializedName(GoldRefundInfoNextPageActionData.TYPE)
        @Expose
        override val type: String?,

        @SerializedName("title")
        @Expose
        val title: TextData?,

        @SerializedName("subtitle")
        @Expose
        val subtitle: TextData?,

        @SerializedName("value")
        @Expose
        val value: TextData?
) : RefundInfoNextPageItem, Serializable
