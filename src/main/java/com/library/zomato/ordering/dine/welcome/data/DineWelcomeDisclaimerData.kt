/*
 * Parsed disclaimer strip made of a title text and a background color, both optional and null when
 * missing from the JSON.
 */
package com.library.zomato.ordering.dine.welcome.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class DineWelcomeDisclaimerData (
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null
): Serializable
