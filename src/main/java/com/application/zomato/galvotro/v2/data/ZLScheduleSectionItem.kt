package com.application.zomato.galvotro.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable

/**
 * One entry of a schedule section: an optional video, and the event row's texts, tags, image and
 * click action.
 */
class ZLScheduleSectionItem(
    @SerializedName("video")
    @Expose
    val videoData: NetworkVideoData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,

    @SerializedName("tag1")
    @Expose
    val tag1: TagData? = null,

    @SerializedName("tag2")
    @Expose
    val tag2: TagData? = null,

    @SerializedName("image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : Serializable
