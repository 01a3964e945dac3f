/*
 * Holds one type 5 page as Gson reads it. It has an image, a title, four subtitles and a second
 * border and background colour, all nullable. Their keys are image, title, subtitle1 to subtitle4,
 * border_color2 and bg_color2.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerItemData

/**
 * Unlike the type 4 item, it implements no holder interfaces and every field is a val.
 */
data class ViewPagerSnippetType5ItemData(
    @Expose
    @SerializedName("image")
    val imageData: ImageData?,
    @Expose
    @SerializedName("title")
    val titleData: TextData?,
    @Expose
    @SerializedName("subtitle1")
    val subtitleData: TextData?,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData?,
    @Expose
    @SerializedName("subtitle3")
    val subtitle3Data: TextData?,
    @Expose
    @SerializedName("subtitle4")
    val subtitle4Data: TextData?,
    @Expose
    @SerializedName("border_color2")
    val borderColor2: ColorData?,
    @Expose
    @SerializedName("bg_color2")
    val bgColor2: ColorData?
): BaseViewPagerItemData()
