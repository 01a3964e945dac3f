/*
 * Gson model of one booked ticket, carrying its quantity, cost, ids, QR data, event and venue
 * text, coordinates and sponsor details. It implements Serializable, so it can be handed across
 * Java serialization boundaries. Int and Double fields default to zero and String fields to null,
 * so a key missing from the JSON leaves a zero or a null in place instead of failing the parse.
 */
package com.application.zomato.galvotro.data.tickets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Ticket : Serializable {

    @SerializedName(value = "user_ticket_id")
    @Expose
    var userTicketId: String? = null

    /**
     * Kept as text, unlike the Int quantity, so comparing the two needs a parse first.
     */
    @SerializedName(value = "max_allowed")
    @Expose
    var maxAllowed: String? = null

    @SerializedName(value = "max_allowed_short")
    @Expose
    var maxAllowedShort: String? = null

    /**
     * Defaults to 0, so a missing quantity key cannot be told apart from a real count of zero.
     */
    @SerializedName(value = "quantity")
    @Expose
    var quantity: Int = 0

    /**
     * An Int, so it holds whole units only.
     */
    @SerializedName(value = "total_cost")
    @Expose
    var totalCost: Int = 0

    @SerializedName(value = "created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName(value = "updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName(value = "id")
    @Expose
    var id: Int = 0

    @SerializedName(value = "ticket_id")
    @Expose
    var ticketId: Int = 0

    @SerializedName(value = "order_id")
    @Expose
    var orderId: Int = 0

    @SerializedName(value = "qr_code")
    @Expose
    var qrCode: String? = null

    @SerializedName(value = "end_date")
    @Expose
    var endDate: String? = null

    @SerializedName(value = "start_date")
    @Expose
    var startDate: String? = null

    @SerializedName(value = "price_formatted")
    @Expose
    var priceFormatted: String? = null

    @SerializedName(value = "status")
    @Expose
    var status: Int = 0

    @SerializedName(value = "event_name")
    @Expose
    var eventName: String? = null

    @SerializedName(value = "event_venue_name")
    @Expose
    var eventVenueName: String? = null

    @SerializedName(value = "address")
    @Expose
    var address: String? = null

    @SerializedName(value = "time_formatted")
    @Expose
    var timeFormatted: String? = null

    @SerializedName(value = "sponsor_image_url")
    @Expose
    var sponsorImageUrl: String? = null

    @SerializedName(value = "sponsor_text")
    @Expose
    var sponsorText: String? = null

    @SerializedName(value = "start_date_formatted")
    @Expose
    var startDateFormatted: String? = null

    @SerializedName(value = "info_text")
    @Expose
    var infoText: String? = null

    @SerializedName(value = "info_text_color")
    @Expose
    var infoTextColor: String? = null

    /**
     * Latitude and longitude both default to 0.0, which is also a real coordinate, so a missing
     * location reads as a point at 0,0.
     */
    @SerializedName(value = "latitude")
    @Expose
    var latitude: Double = 0.toDouble()

    @SerializedName(value = "longitude")
    @Expose
    var longitude: Double = 0.toDouble()

    @SerializedName(value = "ticket_disclaimer")
    @Expose
    var ticketDisclaimer: String? = null

    @SerializedName(value = "qr_subtitle")
    @Expose
    var qrSubtitle: String? = null

    /**
     * Unlike the other Int fields this one is nullable, so an absent key gives null rather than 0
     * and callers can tell missing from zero.
     */
    @SerializedName(value = "show_chat")
    @Expose
    var showChat: Int? = null
}
