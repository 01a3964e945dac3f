/*
 * Holds the expanded variant of a QrBottomSheetStateItem, which adds a button to a title and text
 * field. Gson reads these from the keys title, textfield and button. The overriding state property
 * has no Gson annotations.
 */
package com.application.zomato.qrScanner.data

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.textfield.TextFieldData

import app.qrscan.repository.QrBottomSheetStateItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BottomSheetExpanded(

    override var state: String? = null,

    @SerializedName("title")
    @Expose
    val expandedTitle: TextData? = null,

    @Expose
    @SerializedName("textfield")
    val expandedTextField: TextFieldData? = null,

    @Expose
    @SerializedName("button")
    val expandedButton: ButtonData? = null
) : Serializable, QrBottomSheetStateItem
