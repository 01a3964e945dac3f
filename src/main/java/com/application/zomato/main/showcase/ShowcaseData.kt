package com.application.zomato.main.showcase

import app.showcase.interstitial.ShowcaseBottomItems
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.organisms.BaseTrackingData

/**
 * The home screen's interstitial showcase (the "response" of the showcase fetch): its campaign,
 * the image and the bottom section (title, subtitle, buttons) that the dialog shows, and whether it
 * blocks the screen until a button is tapped. Its tracking data travels with the dialog.
 */
class ShowcaseData : BaseTrackingData() {

    @SerializedName("campaign_id")
    @Expose
    val campaignId: Int? = null

    @SerializedName("image")
    @Expose
    val image: ImageData? = null

    @SerializedName("bottom_container")
    @Expose
    val bottomItems: ShowcaseBottomItems? = null

    @SerializedName("blocker")
    @Expose
    val blocker: Boolean? = null
}
