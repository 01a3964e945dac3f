/*
 * Gson model of a showcase campaign, read from the named JSON keys. Every field is nullable with a
 * null default, and tracking fields come from BaseTrackingData.
 */
package com.application.zomato.main.showcase

import app.showcase.interstitial.ShowcaseBottomItems
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.organisms.BaseTrackingData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class ShowcaseData (
     @a @c("campaign_id") val campaignId: Int? = null,
     @a @c("image") val image: ImageData? = null,
     @a @c("is_blocker") val blocker : Boolean? = null,
     @a @c("bottom_items") val bottomItems: ShowcaseBottomItems? = null) : BaseTrackingData()
