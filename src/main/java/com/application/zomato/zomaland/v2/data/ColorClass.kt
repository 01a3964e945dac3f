/*
 * Gson model that wraps an optional ColorData under the "color" key. It stays null when the key is
 * absent.
 */
package com.application.zomato.zomaland.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

data class ColorClass(
    @SerializedName("color")
    @Expose
    val color: ColorData? = null) : Serializable
