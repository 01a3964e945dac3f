/*
 * Contract for a ticket list screen: refresh, an observed load state and ticket list, lookup by
 * index, a title, and a highlighted button action.
 */
package app.cart.payment

import androidx.lifecycle.LiveData
import com.application.zomato.galvotro.data.tickets.Ticket
import com.zomato.commons.network.LoadState

interface TicketListView {
    fun refresh()
    fun getLoadState(): LiveData<LoadState>
    fun getTitle(): String
    fun getTicket(index: Int): Ticket
    fun getTicketsLiveData(): LiveData<List<Ticket>>
    fun onHighlightedButtonClick()
    fun buttonAction(): Any?
}
