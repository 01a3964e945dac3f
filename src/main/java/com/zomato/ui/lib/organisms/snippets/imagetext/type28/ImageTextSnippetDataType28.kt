/*
 * Holds the Gson-mapped content for the type 28 image-text snippet: a background image, a second
 * image, title, one subtitle, background colour and click action, which ZImageTextSnippetType28
 * reads when it binds. The JSON key "left_image" fills rightImageData, and bgColor is a var, so it
 * can be replaced after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type28

import app.snippet.support.SnippetMarker
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ImageTextSnippetDataType28(
        @SerializedName("image")
        @Expose
        override val imageData: ImageData?,

        @SerializedName("left_image")
        @Expose
        val rightImageData: ImageData?,

        @SerializedName("click_action")
        @Expose
        override val clickAction: ActionItemData?,

        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData?,

        @SerializedName("subtitle1")
        @Expose
        val subtitleData: TextData?,

        @SerializedName("title")
        @Expose
        override val titleData: TextData?


) : InteractiveBaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider, SnippetMarker
