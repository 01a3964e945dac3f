package app.galvotro.schedule.common.ticket.section

/**
 * One section of an event ticket page (the ticket header, card or code), told apart by its "type"
 * as ZLTicketSectionItemDeserializer reads it.
 */
interface TicketSectionItem {
    val type: String?
}
