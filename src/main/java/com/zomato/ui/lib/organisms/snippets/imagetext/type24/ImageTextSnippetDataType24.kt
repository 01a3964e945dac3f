/*
 * Holds the data for a type-24 image-text snippet as Gson maps it from keys such as image, title,
 * subtitle1 to subtitle3, horizontal_subtitles and should_show_cross. It serves as list item,
 * image holder, title provider and background-colorable, span-aware snippet through the interfaces
 * it implements.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type24

import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ImageTextSnippetDataType24(
    @SerializedName("image") @Expose override val imageData: ImageData?,
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData?,
    @SerializedName("subtitle1") @Expose val subtitleData: TextData?,
    @SerializedName("subtitle2") @Expose val subtitleData2: TextData?,
    @SerializedName("subtitle3") @Expose val subtitleData3: TextData?,
    @SerializedName("should_show_cross") @Expose var shouldShowDismiss: Boolean?,
    @SerializedName("horizontal_subtitles") @Expose val bottomSubtitles: List<TextData?>?,
    @SerializedName("id") @Expose val id: String?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?
) : InteractiveBaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider, SnippetMarker, BackgroundColorable, SpanLayoutAware {
}
