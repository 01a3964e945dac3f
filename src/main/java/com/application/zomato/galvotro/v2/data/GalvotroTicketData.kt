/*
 * Gson model for a ticket timeline response: result code, status text, page title, a timeline
 * header and the list of timeline blocks.
 */
package com.application.zomato.galvotro.v2.data

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor; any key
 * missing from the JSON leaves its field null.
 */
data class GalvotroTicketData(
    @SerializedName("code")
    @Expose
    val code: Int? = null,

    @SerializedName("status")
    @Expose
    val status: String? = null,

    @SerializedName("page_title")
    @Expose
    val pageTitle: TextData? = null,

    @SerializedName("ticket_timeline")
    @Expose
    val ticketTimelineData: List<ZLTicketTimeline>? = null,

    @SerializedName("ticket_timeline_header")
    @Expose
    val infoHeader: ZLTicketInfoHeader? = null

): Serializable
