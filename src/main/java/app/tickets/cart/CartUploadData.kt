/*
 * Immutable request body listing the chosen tickets under "selected_ticket_items" as id and count
 * pairs.
 */
package app.tickets.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CartUploadData(
    @SerializedName("selected_ticket_items")
    @Expose
    val selectedTicketItems: List<SelectedTicket>
) {

    /**
     * One chosen ticket; both values are required non-null Ints.
     */
    data class SelectedTicket(
        @SerializedName("ticket_id")
        @Expose
        val ticketId: Int,

        @SerializedName("count")
        @Expose
        val count: Int
    )

}
