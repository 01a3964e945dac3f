/*
 * Serializable Gson model of a brand logo url and background color hex, compared by value over
 * both fields.
 */
package com.library.zomato.ordering.restaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BrandLogoItemData(

    @Expose
    @SerializedName("url")
    var url: String? = null,

    @Expose
    @SerializedName("bg_color_hex")
    var bg_color_hex: String? = null

): Serializable
