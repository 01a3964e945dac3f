package com.application.zomato.galvotro.v2.data

import app.galvotro.schedule.common.ticket.section.TicketSectionItem
import com.application.zomato.zomaland.v2.data.ZLFullTicketFooter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * The full ticket page answer: its title, its sections in page order (header, cards and codes, read
 * by ZLTicketSectionItemDeserializer) and the footer buttons.
 */
data class ZLFullTicketData(
    @SerializedName("page_title")
    @Expose
    val pageTitle: TextData? = null,

    @SerializedName("section_items")
    @Expose
    val sectionItems: List<TicketSectionItem>? = null,

    @SerializedName("footer")
    @Expose
    val footerData: ZLFullTicketFooter? = null
) : Serializable
