/*
 * Holds the server-sent content of an image-and-text card. Gson fills it from keys such as image,
 * title, icon, bg_color, click_action and is_outlined, and ZImageTextSnippetType40.setData reads
 * it to draw the card.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type40

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware

data class ImageTextSnippetDataType40(
    @SerializedName("image") @Expose val imageData: ImageData?,
    @SerializedName("title") @Expose val titleData: TextData?,
    @SerializedName("icon") @Expose val iconData: IconData?,
    @SerializedName("border_color") @Expose val borderColor: ColorData?,
    @SerializedName("bg_color") @Expose val snippetBgColorData: ColorData?,


    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,

    override var spanLayoutConfig: SpanLayoutConfig?,

    override var bgColor: ColorData?,

    @Expose
    @SerializedName("is_outlined")
    var isBackgroundOutlined:Boolean? = true

) : InteractiveBaseSnippetData(), UniversalRvData, SnippetMarker, BackgroundColorable, SpanLayoutAware
