/*
 * Gson model for one page of the type3 view pager, holding a title, a subtitle and an image.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerItemData

import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider

/**
 * hasNonScrollableParent is mutable and carries no Gson annotations, so code sets it after
 * parsing. ZViewPagerType3Item reads it to choose between a fixed-height image and a full-width
 * one.
 */
data class ViewPagerSnippetType3ItemData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData?,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,
    var hasNonScrollableParent: Boolean = false
) : BaseViewPagerItemData(), ImageHolder, TitleProvider
