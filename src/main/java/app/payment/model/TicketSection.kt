package app.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A "tickets" section of the event cart: the tickets the user can add. */
class TicketSection(
    @Expose
    @SerializedName("tickets") val tickets: List<TicketItem>? = null
)
