/*
 * Holds one image-and-text snippet as read from JSON: a title, three subtitles, an image and a
 * click action, each under the key named in its annotation.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.snippet.support.SnippetMarker
import app.ui.models.contract.TitleProvider

/**
 * The last two properties have no Gson annotations, so code fills them after parsing rather than a
 * JSON key. Being in the primary constructor, they still take part in equals, hashCode and copy.
 */
data class ImageTextSnippetDataType12 (
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData?,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData?,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData?,
    @SerializedName("image")
    @Expose
    val image: ImageData?,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,
    var isDataForCrystal: Boolean = false,
    var markdownSubtitle3Text: CharSequence? = null,
) : InteractiveBaseSnippetData(),UniversalRvData, SnippetMarker, TitleProvider
