/*
 * Serializable ticket id, a toolbar title defaulting to empty, and a Ticket, which must itself be
 * serializable.
 */
package com.application.zomato.galvotro.data

import com.application.zomato.galvotro.data.tickets.Ticket
import java.io.Serializable

class TicketActivityIM(val ticketId: Int,
                       val toolbarTitle: String = "",
                       val ticket: Ticket
):Serializable
