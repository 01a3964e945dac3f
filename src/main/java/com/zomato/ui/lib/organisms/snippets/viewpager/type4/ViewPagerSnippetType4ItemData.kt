/*
 * Holds one type 4 page as Gson reads it: the JSON keys title, subtitle1, image and bg_color map
 * to nullable fields, so any of them may be absent.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerItemData

/**
 * Title, image and background colour satisfy the holder interfaces, while the subtitle does not.
 * Only bgColor is a var, so it can be replaced after parsing. Equality and copy use these four
 * fields only, not the inherited ones.
 */
data class ViewPagerSnippetType4ItemData(
    @Expose
    @SerializedName("title")
    override val titleData: TextData?,
    @Expose
    @SerializedName("subtitle1")
    val subtitleData: TextData?,
    @Expose
    @SerializedName("image")
    override val imageData: ImageData?,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData?
) : BaseViewPagerItemData(), ImageHolder, TitleProvider, BackgroundColorable
