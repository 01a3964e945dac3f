/*
 * Gson model for a video snippet with a title, two subtitles, a top image, a bottom button, a
 * video, a click action and an id. Every property is nullable and defaults to null, so absent JSON
 * keys stay null.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Some JSON keys differ from the property names: top_image fills image, bottom_button fills
 * button, and media fills video.
 */
class VideoTextSnippetDataType1(
    @SerializedName("title")
    @field:Expose
    val title: TextData? = null,
    @SerializedName("subtitle1")
    @field:Expose
    val subtitle1: TextData? = null,
    @SerializedName("subtitle2")
    @field:Expose
    val subtitle2: TextData? = null,
    @SerializedName("top_image")
    @field:Expose
    val image: ImageData? = null,
    @SerializedName("bottom_button")
    @field:Expose
    val button: ButtonData? = null,
    @SerializedName("media")
    @field:Expose
    val video: NetworkVideoData? = null,
    @SerializedName("click_action")
    @field:Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("id")
    @field:Expose
    val id: String? = null
) : InteractiveBaseSnippetData(), UniversalRvData, Serializable
