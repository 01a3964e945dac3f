package com.application.zomato.galvotro.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer to a ticket cancellation: the deeplink of the cancelled ticket, whose ticket_id and
 * action query parameters tell the ticket screens what changed.
 */
class ZLTicketCancelResponseData(

    @SerializedName("ticket_deeplink")
    @Expose
    val ticketDeeplink: String? = null

) : Serializable
