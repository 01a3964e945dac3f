package com.library.zomato.ordering.watch.tvShowDetailPage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.video.ShareData
import com.zomato.ui.lib.uitracking.TrackingData
import java.io.Serializable

/**
 * Answer of the TV show detail page: the header (image, share and play) and the bottom sheet
 * (title texts and the tabs of episodes). Every block stays null when its key is absent.
 */
class TvShowDetailPageData : Serializable {
    @SerializedName("header_data")
    @Expose
    val headerData: TvShowDetailHeaderData? = null

    @SerializedName("bottom_sheet_data")
    @Expose
    val bottomSheetData: TvShowDetailBottomSheetData? = null
}

/**
 * Header of the page; the play button shows only when showPlay is 1.
 */
class TvShowDetailHeaderData : Serializable {
    @SerializedName("image")
    @Expose
    val headerImageData: ImageData? = null

    @SerializedName("share_data")
    @Expose
    val headerShareData: ShareData? = null

    @SerializedName("show_play")
    @Expose
    val showPlay: Int? = null

    @SerializedName(value = "tracking_data", alternate = ["tracking"])
    @Expose
    val trackingDataList: List<TrackingData>? = null

    @SerializedName("clever_tap_tracking")
    @Expose
    val clevertapTrackingDataList: List<TrackingData>? = null
}

/**
 * The sheet under the header: its title texts and its tabs.
 */
class TvShowDetailBottomSheetData : Serializable {
    @SerializedName("header")
    @Expose
    val header: TvShowDetailBottomSheetHeaderData? = null

    @SerializedName("tabs")
    @Expose
    val tabs: List<TvShowDetailsBottomSheetTab>? = null
}
