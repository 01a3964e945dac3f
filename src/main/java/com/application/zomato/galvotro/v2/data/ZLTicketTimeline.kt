/*
 * Gson model for one timeline block: optional header text and its section items, each parsed as
 * ZLTicketData.
 */
package com.application.zomato.galvotro.v2.data

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ZLTicketTimeline(
    @SerializedName("timeline_header")
    @Expose
    val timelineHeader: TextData? = null,

    @SerializedName("section_items")
    @Expose
    val sectionItems: List<ZLTicketData>? = null,
) : Serializable
