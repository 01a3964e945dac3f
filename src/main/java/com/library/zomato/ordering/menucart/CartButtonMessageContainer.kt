/*
 * Holds the title and background colour of a message shown with the cart button, read from the
 * JSON keys title and bg_color.
 */
package com.library.zomato.ordering.menucart

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class CartButtonMessageContainer(
    @field:a @field:c("title") val title: TextData? = null,
    @field:a @field:c("bg_color") val bgColor: ColorData? = null
) : Serializable
