/*
 * Gson-mapped font weight and size, both kept as raw strings from the JSON.
 */
package com.zomato.ui.lib.data.text

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TextSizeData(
    @Expose @SerializedName("weight") val weight: String?,
    @Expose @SerializedName("size") val size: String?
) : Serializable
