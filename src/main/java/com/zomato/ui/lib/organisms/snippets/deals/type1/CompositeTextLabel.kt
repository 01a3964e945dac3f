/*
 * Gson model for a row of text labels with an optional leading image and background color, read
 * from the "labels", "prefix_image" and "bg_color" keys.
 */
package com.zomato.ui.lib.organisms.snippets.deals.type1

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

import java.io.Serializable

class CompositeTextLabel(
    @c("labels")
    @a
    var labels: List<CompositeTextLabelItem>? = null,

    @c("prefix_image")
    @a
    var prefixImage: ImageData? = null,

    @c("bg_color")
    @a
    var bgColor: ColorData? = null
) : Serializable
