/*
 * Holds one type-30 image-and-text snippet that Gson fills from the image, bg_color, subtitle1,
 * title and button keys. horizontalPadding has no JSON key and stays null unless code sets it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type30

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * bgColor is a var, so code can replace the background colour after parsing, while the image and
 * title stay fixed.
 */
data class ImageTextSnippetDataType30(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData?,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData?,
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("button")
    @Expose
    val buttonData: ButtonData?,
    var horizontalPadding: Int? = null) : BaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider, SnippetMarker, BackgroundColorable
