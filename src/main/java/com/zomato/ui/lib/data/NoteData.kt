/*
 * Holds a note with a required icon, an optional title and a background colour, mapped from JSON
 * by Gson and Serializable.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import app.snippet.support.BackgroundColorable
import java.io.Serializable

class NoteData(
        @Expose
        @SerializedName("icon")
        val iconData: IconData,

        @SerializedName("title")
        @Expose
        val title: TextData? = null,

        @Expose
        @SerializedName("bg_color")
        override var bgColor: ColorData? = null) : BackgroundColorable, Serializable
