/*
 * A header strip used by both pay section models: a title and a background color read from the
 * bg_color key, either of which may be null.
 */
package com.application.zomato.lorneVio.success.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class LorneVioSuccessInfoHeaderData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    val infoHeaderBgColor: ColorData? = null

) : Serializable
