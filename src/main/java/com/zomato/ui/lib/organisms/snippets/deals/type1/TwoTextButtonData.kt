/*
 * A ButtonData subtype with two texts: a composite label on the left, read from
 * "left_composite_text", and a plain string on the right, read from "right_text".
 */
package com.zomato.ui.lib.organisms.snippets.deals.type1

import com.zomato.ui.lib.data.button.ButtonData

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

import java.io.Serializable

class TwoTextButtonData(
    @c("left_composite_text")
    @a
    var leftCompositeText: CompositeTextLabel? = null,

    @c("right_text")
    @a
    var rightText: String? = null
) : ButtonData(), Serializable
