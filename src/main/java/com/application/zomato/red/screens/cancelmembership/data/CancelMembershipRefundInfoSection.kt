/*
 * Holds the refund info section of the cancel membership page, chosen by
 * CancelMembershipItemDeserializer for type RED_MEMBERSHIP_REFUND_INFO_SECTION.
 */
package com.application.zomato.red.screens.cancelmembership.data

import com.zomato.ui.lib.data.ColorData
import cancelmembership.refund.data.CancelMembershipItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The border and background colors belong to the section itself, while all of its text sits in the
 * head and body blocks.
 */
class CancelMembershipRefundInfoSection(
        @SerializedName("type")
        @Expose
        override val type: String?,

        @SerializedName("border_color")
        @Expose
        val borderColorData: ColorData?,

        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData?,

        @SerializedName("head")
        @Expose
        val head: CancelMembershipRefundInfoHead?,

        @SerializedName("body")
        @Expose
        val body: CancelMembershipRefundInfoBody?
) : CancelMembershipItem, Serializable
