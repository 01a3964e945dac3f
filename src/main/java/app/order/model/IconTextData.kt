/*
 * Gson model pairing an icon with a title for one safety-measure entry; both default to null.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.TitleRvData

data class IconTextData(
    @Expose
    @SerializedName("icon")
    val iconData: TitleRvData? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null
)
