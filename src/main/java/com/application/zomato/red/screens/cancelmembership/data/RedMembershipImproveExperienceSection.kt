/*
 * Holds the improve-experience section, chosen for type RED_MEMBERSHIP_IMPROVE_EXPERIENCE_SECTION.
 * It has a title, a subtitle and a list of buttons.
 */
package com.application.zomato.red.screens.cancelmembership.data

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import cancelmembership.refund.data.CancelMembershipItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The buttons come from the "items" key, not from "action_items", which is the key
 * RefundMembershipResponse uses.
 */
class RedMembershipImproveExperienceSection(
        @SerializedName("type")
        @Expose
        override val type: String?,

        @SerializedName("title")
        @Expose
        val title: TextData?,

        @SerializedName("subtitle")
        @Expose
        val subtitle: TextData?,

        @SerializedName("items")
        @Expose
        val actionItems: List<ButtonData>?
) : CancelMembershipItem, Serializable
