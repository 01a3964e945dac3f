package app.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

/**
 * One ticket type of the event cart (a row with a stepper): its id, price and the texts that the
 * row and the stepper show; maxCount caps the stepper, and the two max texts are shown when the
 * count reaches the cap and when it drops below it again.
 */
class TicketItem(
    @Expose
    @SerializedName("ticket_id") val ticketId: Int? = null,
    @Expose
    @SerializedName("name") val name: String? = null,
    @Expose
    @SerializedName("price") val price: String? = null,
    @Expose
    @SerializedName("currency") val currency: String? = null,
    @Expose
    @SerializedName("quantity") val quantity: Int? = null,
    @Expose
    @SerializedName("default_count") val defaultCount: Int? = null,
    @Expose
    @SerializedName("max_count") val maxCount: Int? = null,
    @Expose
    @SerializedName("unavailable") val unavailable: Boolean? = null,
    @Expose
    @SerializedName("title") val title: TextData? = null,
    @Expose
    @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose
    @SerializedName("left_title") val leftTitle: TextData? = null,
    @Expose
    @SerializedName("left_subtitle") val leftSubtitle: TextData? = null,
    @Expose
    @SerializedName("striked_subtitle") val strikedSubtitle: TextData? = null,
    @Expose
    @SerializedName("max_reached_text") val maxReachedText: TextData? = null,
    @Expose
    @SerializedName("max_relieved_text") val maxRelievedText: TextData? = null
) {
    /** The ticket's id under the name that analytics reads. */
    val id: Int?
        get() = ticketId
}
