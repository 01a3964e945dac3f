/*
 * Header data mapped by Gson: an optional title from the key title and an optional list of buttons
 * from right_buttons.
 */
package com.application.zomato.qrScanner.data

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QRScanPageHeaderData(
    @SerializedName("title")
    @Expose
    val pageTitle: TextData? = null,

    @Expose
    @SerializedName("right_buttons")
    val rightButtons: List<ButtonData>? = null
) : Serializable
