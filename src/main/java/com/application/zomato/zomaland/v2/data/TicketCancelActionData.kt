/*
 * Action payload for cancelling a ticket: the ticket id, left and right buttons, ticket detail and
 * refund detail, all nullable and read by Gson. The JSON keys differ from the Kotlin names, for
 * example left_button maps to buttonLeft.
 */
package com.application.zomato.zomaland.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.application.zomato.galvotro.v2.data.ZLTicketDetail
import com.application.zomato.galvotro.v2.data.ZLTicketRefundDetail

class TicketCancelActionData(

    @SerializedName("ticket_id")
    @Expose
    val ticketId: Int?,

    @SerializedName("left_button")
    @Expose
    val buttonLeft: ButtonData?,

    @SerializedName("right_button")
    @Expose
    val buttonRight: ButtonData?,

    @SerializedName("ticket_detail")
    @Expose
    val ticketDetail: ZLTicketDetail?,

    @SerializedName("refund_detail")
    @Expose
    val refundDetail: ZLTicketRefundDetail?

) : ActionData
