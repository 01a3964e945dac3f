/*
 * Gson model for an event's ticket sale screen. It holds the event name, image, a nested Venue,
 * the list of TicketItem offers, and currency text used for display. All fields are nullable and
 * stay null when their keys are missing.
 */
package app.tickets.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventTicketData {

    /**
     * name :
     * image_url :
     * venue : {}
     * ticket_items : []
     * currency :
     * currency_affix :
     */
    @field:SerializedName("name")
    @field:Expose
    var name: String? = null

    @field:SerializedName("image_url")
    @field:Expose
    var imageUrl: String? = null

    @field:SerializedName("venue")
    @field:Expose
    var venue: Venue? = null

    @field:SerializedName("ticket_items")
    @field:Expose
    var ticketItems: List<TicketItem>? = null

    @field:SerializedName("currency")
    @field:Expose
    var currency: String? = null

    /**
     * Currency affix text stored separately from the currency itself.
     */
    @field:SerializedName("currency_affix")
    @field:Expose
    var currencyAffix: String? = null

}
