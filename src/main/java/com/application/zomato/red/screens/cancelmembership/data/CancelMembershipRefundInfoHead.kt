/*
 * Holds the top block of a refund info section, a title and a subtitle, and is Serializable like
 * its containing section.
 */
package com.application.zomato.red.screens.cancelmembership.data

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CancelMembershipRefundInfoHead(
        @SerializedName("title")
        @Expose
        val title: TextData?,

        @SerializedName("subtitle")
        @Expose
        val subtitle: TextData?): Serializable
