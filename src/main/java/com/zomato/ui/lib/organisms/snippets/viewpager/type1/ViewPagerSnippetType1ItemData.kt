/*
 * Describes one page of the view-pager snippet: title and subtitle text, images for the title,
 * header and background, and an action to run on click.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

import java.io.Serializable

/**
 * The JSON key "left_image" fills titleImage. alwaysShowBottomSpace has no Gson annotations and
 * starts as false, but it is a var and can be set after parsing.
 */
data class ViewPagerSnippetType1ItemData(

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("left_image")
    @Expose
    val titleImage: ImageData? = null,

    @SerializedName("header_image")
    @Expose
    val headerImage: ImageData? = null,

    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    var alwaysShowBottomSpace: Boolean = false

) : Serializable
