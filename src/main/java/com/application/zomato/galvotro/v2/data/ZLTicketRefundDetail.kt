/*
 * Gson model for one refund detail row: a title and subtitle, a right-side title and subtitle, a
 * bottom subtitle and a background colour, all optional.
 */
package com.application.zomato.galvotro.v2.data

import com.application.zomato.zomaland.v2.data.ColorClass
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ZLTicketRefundDetail(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("right_title")
    @Expose
    val rightTitle: TextData? = null,
    @SerializedName("right_subtitle")
    @Expose
    val rightSubtitle: TextData? = null,
    @SerializedName("bottom_right_subtitle")
    @Expose
    val bottomSubtitle: TextData? = null,
    @SerializedName("background_color")
    @Expose
    val bgColor: ColorClass? = null
) : Serializable
