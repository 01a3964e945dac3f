package com.library.zomato.ordering.watch.tvShowDetailPage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Title and up to three subtitles shown at the top of the TV show sheet; each may be absent.
 */
class TvShowDetailBottomSheetHeaderData : Serializable {
    @SerializedName("title")
    @Expose
    val title: TextData? = null

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null

    @SerializedName("subtitle3")
    @Expose
    val subtitle3: TextData? = null
}
