/*
 * Mutable Gson model pairing a text string with its colour.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.zomato.ui.lib.data.ColorData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A plain class with var fields, not a data class, so it gets no generated equals or copy.
 */
class TextColorAttr : Serializable{
    @Expose
    @SerializedName("text")
    var text: String? = null
    @Expose
    @SerializedName("text_color")
    var textColor: ColorData? = null
}
