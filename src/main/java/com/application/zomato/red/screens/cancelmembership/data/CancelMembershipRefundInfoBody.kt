/*
 * Holds the lower block of a refund info section: a pre-title, a title, a subtitle and a button.
 * Each is read from its own JSON key and stays null when that key is absent.
 */
package com.application.zomato.red.screens.cancelmembership.data

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CancelMembershipRefundInfoBody(
        @Expose
        @SerializedName("title")
        val title: TextData?,

        @Expose
        @SerializedName("subtitle")
        val subtitle: TextData?,

        @Expose
        @SerializedName("pre_title")
        val preTitle: TextData?,

        @Expose
        @SerializedName("button")
        val button: ButtonData?): Serializable
