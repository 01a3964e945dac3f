/*
 * Models a ticket section header read from JSON through the aliased Gson annotations, and usable
 * wherever a TicketSectionItem is expected.
 */
package com.application.zomato.galvotro.v2.data

import app.galvotro.schedule.common.ticket.section.TicketSectionItem
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * type is a var because it overrides the interface property. paymentSuccess defaults to false
 * rather than null, so a payload without that key reads as unpaid.
 */
data class ZLTicketInfoHeader(

        @c("type")
        @a
        override var type: String? = null,

        @c("title")
        @a
        val title: TextData? = null,

        @c("icon")
        @a
        val iconData: IconData? = null,

        @c("bg_color")
        @a
        val bgColor: ColorData? = null,

        @c("payment_success")
        @a
        val paymentSuccess: Boolean? = false

) : Serializable, TicketSectionItem
