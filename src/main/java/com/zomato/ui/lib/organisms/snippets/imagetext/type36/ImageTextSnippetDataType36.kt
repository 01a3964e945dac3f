/*
 * Describes a snippet read from JSON as two parts: a type 14 image-text snippet under
 * "top_container" and a type 38 one under "bottom_container". It can be placed in lists as
 * UniversalRvData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.snippet.support.SnippetMarker

data class ImageTextSnippetDataType36(
    @Expose
    @SerializedName("top_container")
    val topContainer: ImageTextSnippetDataType14,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: ImageTextSnippetDataType38
) : BaseSnippetData(), UniversalRvData, SnippetMarker
