/*
 * A list row model for an event details snippet. Gson fills its title, two subtitles, two tags and
 * an image, each of which may be null. It also carries a click action and a mutable inactive flag.
 */
package com.application.zomato.zomaland.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import app.rv.data.InactiveRvData as Inactivable
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class EventDetailsSnippetData(
    @SerializedName("title")
    @Expose
    val title: ZTextData?,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: ZTextData?,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: ZTextData?,

    @SerializedName("tag1")
    @Expose
    val tag1: ZTagData?,

    @SerializedName("tag2")
    @Expose
    val tag2: ZTagData?,

    @SerializedName("image")
    @Expose
    val image: ImageData?,

    val clickAction: ActionItemData?,

    override var isInactive: Boolean = false,
) : UniversalRvData, Inactivable
