/*
 * Holds the Gson-mapped data for a second image-text snippet style: title, subtitle, image, click
 * action, background and border colors, a right icon and a background image.
 * ZImageTextSnippetType16 binds it. Whether bgImageData is present decides whether the card shows
 * that image or the colored background and border.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type16

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable, and a missing JSON key leaves its field null. bgColor and borderColor
 * are used only when bgImageData is null.
 */
data class ImageTextSnippetDataType16(
        @Expose
        @SerializedName("title")
        val titleData: TextData?,
        @Expose
        @SerializedName("subtitle1")
        val subtitleData1: TextData?,
        @Expose
        @SerializedName("image")
        val imageData: ImageData?,
        @Expose
        @SerializedName("click_action")
        override val clickAction: ActionItemData?,
        @Expose
        @SerializedName("bg_color")
        val bgColor: ColorData?,
        @Expose
        @SerializedName("border_color")
        val borderColor: ColorData?,
        @Expose
        @SerializedName("right_icon")
        val rightIcon: IconData?,
        @Expose
        @SerializedName("bg_image")
        val bgImageData: ImageData?) : InteractiveBaseSnippetData(), UniversalRvData, SnippetMarker
