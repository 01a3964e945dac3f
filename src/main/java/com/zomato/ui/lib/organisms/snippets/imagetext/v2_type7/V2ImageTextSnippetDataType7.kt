package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7

import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model class for the image text snippet
 * @property titleData: the title text of the snippet
 * @property imageData: the image data of the snippet
 * @property iconData: the icon data of the snippet
 * @property tagData: the tag data of the snippet
 * @property badge: the badge data of the snippet
 * @property actionItemData: the action item data which defines what action to be performed when an item is clicked
 */
data class V2ImageTextSnippetDataType7(
    @Expose @SerializedName("title") override val titleData: TextData? = null,

    @Expose @SerializedName("image") override val imageData: ImageData? = null,

    @Expose @SerializedName("icon") val iconData: IconData? = null,

    @Expose @SerializedName("tag") val tagData: TagData? = null,

    @Expose @SerializedName("badge") val badge: BadgeData? = null,

    @Expose @SerializedName("click_action") val actionItemData: ActionItemData? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,
) : BaseSnippetData(), ImageHolder, TitleProvider, UniversalRvData, SnippetMarker, SpanLayoutAware
