/*
 * Gson-mapped model for one image-and-text snippet. The JSON keys title, image, right_button,
 * bg_color, separator_color and click_action map to nullable fields that default to null, so a
 * missing key leaves its field null. The implemented interfaces let shared code read the title,
 * image and background without knowing this concrete type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * bgColor and clickAction are var, so they can be reassigned after parsing; the other fields are
 * fixed once built.
 */
data class V2ImageTextSnippetDataType10(
    @SerializedName(value = "title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName(value = "image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName(value = "right_button")
    @Expose
    val rightButton: ButtonData? = null,
    @SerializedName(value = "bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName(value = "separator_color")
    @Expose
    val separatorColor: ColorData? = null,
    @SerializedName(value = "click_action")
    @Expose
    var clickAction: ActionItemData? = null
) : BaseSnippetData(), ImageHolder, TitleProvider, UniversalRvData, SnippetMarker, BackgroundColorable
