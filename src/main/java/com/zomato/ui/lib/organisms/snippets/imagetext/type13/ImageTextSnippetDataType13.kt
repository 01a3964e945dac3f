/*
 * Describes one image-text snippet as Gson parses it, with each nullable field mapped from its
 * JSON key through @SerializedName.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type13

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The subtitle property reads the JSON key subtitle1, and clickAction overrides the base class
 * member, so a missing key leaves that field null.
 */
data class ImageTextSnippetDataType13(
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("subtitle1") @Expose val subtitle: TextData?,
    @SerializedName("image") @Expose val image: ImageData?,
    @SerializedName("tag") @Expose val tag: TagData?,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData?
) : InteractiveBaseSnippetData(), UniversalRvData, SnippetMarker
