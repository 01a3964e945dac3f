/*
 * Gson model for one purchasable ticket offer. It holds its id, date, title, quantity, raw and
 * formatted prices, image, limits, pop-up text, sold-out flag and stepper text. Some fields are
 * nullable, and the rest default to an empty string or 0 when the JSON omits them.
 */
package app.tickets.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TicketItem {

    @JvmField
    @field:SerializedName("ticket_id")
    @field:Expose
    var ticketId: Int? = null

    /**
     * Returns ticketId, or 0 when it is null. For example, a missing ticket_id gives 0, so despite
     * the Int? type this getter never returns null.
     */
    val id: Int?
        get() = ticketId ?: 0

    @field:SerializedName("date")
    @field:Expose
    var date: String? = null

    @field:SerializedName("title")
    @field:Expose
    var title: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    /**
     * The original price arrives as a String while the current price is a Double. Their formatted
     * counterparts are separate strings.
     */
    @SerializedName("original_price")
    @Expose
    var originalPrice: String? = null

    @SerializedName("price")
    @Expose
    var price: Double? = null

    @SerializedName("original_price_formatted")
    @Expose
    var originalPriceFormatted: String? = null

    @field:SerializedName("price_formatted")
    @field:Expose
    var priceFormatted: String? = null

    @SerializedName("total_price_formatted")
    @Expose
    var totalPriceFormatted: String? = null


    /**
     * The image and the pop-up title and subtitle default to an empty string rather than null when
     * the key is absent.
     */
    @field:SerializedName("image")
    @field:Expose
    var image: String = ""

    /**
     * 0 when "max_count" is missing.
     */
    @field:SerializedName("max_count")
    @field:Expose
    var maxCount: Int = 0

    @field:SerializedName("pop_up_title")
    @field:Expose
    var popUpTitle: String = ""

    @field:SerializedName("pop_up_subtitle")
    @field:Expose
    var popUpSubtitle: String = ""

    /**
     * An integer flag stored as received, defaulting to 0.
     */
    @field:SerializedName("sold_out")
    @field:Expose
    var soldOut: Int = 0

    @field:SerializedName("stepper_blocker_text")
    @field:Expose
    var stepperBlockerText: String? = null

}
