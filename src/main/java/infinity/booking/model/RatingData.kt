/*
 * Rating block nested inside HeaderSection: a title, a background ColorData and two separately
 * keyed subtitles, subtitle1 and subtitle2, all nullable.
 */
package infinity.booking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

data class RatingData(
    @SerializedName("title") @Expose val title:TextData?,
    @SerializedName("bg_color") @Expose val bgColor:ColorData?,
    @SerializedName("subtitle1") @Expose val subTitleOne: TextData?,
    @SerializedName("subtitle2") @Expose val subTitleTwo: TextData?
)
