/*
 * Holds one optional strip title, which Gson reads from the title key; the class is Serializable.
 */
package com.zomato.ui.lib.data.listing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class TextStripData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null
) : Serializable
