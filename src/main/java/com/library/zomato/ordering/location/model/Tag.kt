/*
 * Gson-mapped tag with a title, background and border colours, a selection flag and an optional
 * nested TextField.
 */
package com.library.zomato.ordering.location.model

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Title and bg_color have no defaults; isSelected and otherTextField are vars, so setting them
 * changes equals and hashCode.
 */
data class Tag(
    @a
    @c("title")
    val tagText: TextData?,

    @a
    @c("bg_color")
    val tagColorData: ColorData?,

    @a
    @c("border_color")
    val borderColor: ColorData? = null,

    @a
    @c("is_selected")
    var isSelected: Boolean? = null,

    @a
    @c("other_textfield")
    var otherTextField: TextField? = null
) : Serializable
