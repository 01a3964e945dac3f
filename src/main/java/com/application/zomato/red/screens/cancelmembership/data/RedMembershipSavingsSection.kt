/*
 * Holds the savings section, chosen for type RED_MEMBERSHIP_SAVINGS_SECTION; only "type" is
 * declared here, and all other data comes from the SavingSnippetDataType1 base class.
 */
package com.application.zomato.red.screens.cancelmembership.data

import com.zomato.ui.lib.organisms.snippets.savings.type1.SavingSnippetDataType1
import cancelmembership.refund.data.CancelMembershipItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RedMembershipSavingsSection(
        @SerializedName("type")
        @Expose
        override val type: String?
) : SavingSnippetDataType1(), CancelMembershipItem, Serializable
