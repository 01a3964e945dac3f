/*
 * Describes a single tag: its image, title text, click action and spacing. Gson maps three of
 * these fields from JSON keys.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * betweenSpacing has no Expose mark, so a Gson instance set to exclude fields without Expose skips
 * it.
 */
data class TagLayoutItemDataType1(
    @SerializedName("image") @Expose
    val imageData: ImageData? = null,
    @SerializedName("title") @Expose
    val titleData: TextData? = null,
    @SerializedName("click_action") @Expose
    val clickAction: ActionItemData? = null,
    val betweenSpacing: Int? = null,
) : BaseSnippetData(), UniversalRvData, SnippetMarker
