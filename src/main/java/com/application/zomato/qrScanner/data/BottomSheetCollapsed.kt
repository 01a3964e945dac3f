/*
 * Holds the collapsed variant of a QrBottomSheetStateItem. Gson fills the title and text field
 * from the keys title and textfield. The overriding state property is mutable and has no Gson
 * annotations.
 */
package com.application.zomato.qrScanner.data

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.textfield.TextFieldData

import app.qrscan.repository.QrBottomSheetStateItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BottomSheetCollapsed(
    override var state: String? = null,

    @SerializedName("title")
    @Expose
    val collapsedTitle: TextData? = null,

    @Expose
    @SerializedName("textfield")
    val collapsedTextField: TextFieldData? = null
) : Serializable, QrBottomSheetStateItem
