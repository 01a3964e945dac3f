package com.application.zomato.galvotro.v2.data

import app.galvotro.schedule.common.ticket.section.TicketSectionItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * A "TICKET_CARD" section of the full ticket page; TicketPageCurator turns it into the type-3 card.
 * A sponsor card is shown without the separator that follows other cards.
 */
data class ZLFullTicketCardData(
    @SerializedName("type")
    @Expose
    override val type: String? = null,

    @SerializedName("is_sponsor")
    @Expose
    val isSponsor: Boolean? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null
) : Serializable, TicketSectionItem
