/*
 * Gson-mapped description of a bullet marker: its fill colour, its stroke colour and the text
 * shown as the point, read from the bg_color, stroke_color and point keys.
 */
package com.zomato.library.edition.misc.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * All three fields are nullable because Gson leaves any key missing from the JSON as null, and
 * Serializable lets the model be written with Java serialization.
 */
data class EditionBulletModel(@Expose
                              @SerializedName("bg_color")
                              val backgroundColor: ColorData?,
                              @Expose
                              @SerializedName("stroke_color")
                              val strokeColor: ColorData?,
                              @Expose
                              @SerializedName("point")
                              val pointData: TextData?) : Serializable
