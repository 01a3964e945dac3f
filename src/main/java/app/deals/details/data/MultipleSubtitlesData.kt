/*
 * Section item with a title and vertical subtitles, both as TextData; the view model renders it
 * when its type is MULTIPLE_SUBTITLES.
 */
package app.deals.details.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

class MultipleSubtitlesData(
    @SerializedName("title")
    @Expose
    var title: TextData? = null,

    @SerializedName("vertical_subtitles")
    @Expose
    var verticalSubtitles: List<TextData?>? = null,

    @SerializedName("type")
    @Expose
    override val type: String

) : DealDetailsSectionItem
