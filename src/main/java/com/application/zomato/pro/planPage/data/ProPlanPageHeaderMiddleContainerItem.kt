/*
 * Models one entry of the middle header list: an image, a title text and an optional separator
 * below it.
 */
package com.application.zomato.pro.planPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * bottomSeparator comes from "bottom_separator" and stays null when the JSON omits it.
 */
data class ProPlanPageHeaderMiddleContainerItem(
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("bottom_separator")
    val bottomSeparator: SnippetConfigSeparator? = null
) : Serializable
