/*
 * Describes a banner section drawn with a gradient, a border colour and a separator colour, an
 * image and a button, all read from JSON by Gson. Any of them is null when its key is absent. As
 * an Identifiable DinePageSection it exposes type and an id taken from the id key.
 */
package com.library.zomato.ordering.dine.commons

import app.ui.models.contract.Identifiable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.GradientColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Key names and property names are offset: the JSON pre_title fills title and the JSON title fills
 * subtitle, so code reading title gets the pre-title text.
 */
data class DineGradientBannerSection(
    @SerializedName("type")
    @Expose
    override val type: String? = null,
    @SerializedName("pre_title")
    @Expose
    val title: TextData? = null,
    @SerializedName("title")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("separator_color")
    @Expose
    val separatorColor: ColorData? = null,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,
    @SerializedName("id")
    @Expose
    override var id: String? = null

) : Serializable, Identifiable, DinePageSection
