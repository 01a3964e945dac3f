/*
 * Holds a button item of the refund info next page, chosen when "type" is BUTTON_ITEM. Its type
 * key name comes from GoldRefundInfoNextPageActionData.TYPE, and its button can be replaced after
 * parsing.
 */
package com.application.zomato.red.screens.cancelmembership.data

import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data
import cancelmembership.refund.data.RefundInfoNextPageItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RefundInfoButtonItem(
    @SerializedName(GoldRefundInfoNextPageActionData.TYPE)
    @Expose
    override val type: String?,

    @SerializedName("button")
    @Expose
    var button: ActionSnippetType1Data?
) : RefundInfoNextPageItem, Serializable
