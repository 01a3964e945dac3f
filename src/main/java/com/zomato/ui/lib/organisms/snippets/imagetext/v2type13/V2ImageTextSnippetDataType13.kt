/*
 * Holds the data for the type 13 image-text snippet as parsed by Gson: a title, an image, an
 * optional gradient under "gradient" and an optional button under "button". It is a plain class,
 * not a data class, so it has no generated equals or copy, and unlike the type 11 data it does not
 * implement Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type13

import com.zomato.ui.lib.data.GradientColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.SnippetMarker
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class V2ImageTextSnippetDataType13(
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,
    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,
    @SerializedName("button")
    @Expose
    val rightButton: ButtonData? = null
) : BaseSnippetData(), UniversalRvData, TitleProvider, ImageHolder, SnippetMarker
