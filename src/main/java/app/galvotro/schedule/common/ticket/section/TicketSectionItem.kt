package app.galvotro.schedule.common.ticket.section

import com.application.zomato.galvotro.v2.data.ZLTicketSectionItemDeserializer
import com.google.gson.annotations.JsonAdapter

/**
 * One section of an event ticket page (the ticket header, card or code), told apart by its "type"
 * as ZLTicketSectionItemDeserializer reads it.
 */
@JsonAdapter(ZLTicketSectionItemDeserializer::class)
interface TicketSectionItem {
    val type: String?
}
