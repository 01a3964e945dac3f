package app.cart.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback3.Callback
import app.network.util.NetworkUtils
import com.application.zomato.galvotro.data.tickets.Ticket
import com.application.zomato.galvotro.data.tickets.TicketHistoryResponse
import com.zomato.commons.network.LoadState
import galvotro.api.TicketHistoryApi

/**
 * The user's tickets (TicketsListActivity): fetches the ticket history and keeps its tickets and explore link until
 * the next refresh.
 */
class TicketHistoryRepository(private val api: TicketHistoryApi) : TicketListView {

    private val loadState = MutableLiveData<LoadState>()
    private val tickets = MutableLiveData<List<Ticket>>()
    private var exploreUrl: String = ""

    override fun refresh() {
        loadState.value = LoadState.LOADING
        api.fetchTicketHistory(NetworkUtils.getVersionMap(), object : Callback<TicketHistoryResponse?> {
            override fun onSuccess(result: TicketHistoryResponse?) {
                exploreUrl = result?.exploreUrl.orEmpty()
                tickets.value = result?.tickets.orEmpty()
                loadState.value = LoadState.LOADED
            }

            override fun onFailure(throwable: Throwable?) {
                loadState.value = LoadState.FAILED
            }
        })
    }

    override fun getLoadState(): LiveData<LoadState> = loadState

    /** The explore link of the empty list (blank when the server sent none). */
    override fun getTitle(): String = exploreUrl

    /** The loaded ticket with this id (the list's rows carry the ticket id). */
    override fun getTicket(index: Int): Ticket = tickets.value.orEmpty().first { it.ticketId == index }

    override fun getTicketsLiveData(): LiveData<List<Ticket>> = tickets

    /** The no-content button after a failed load: load again. */
    override fun onHighlightedButtonClick() = refresh()

    /** The no-content button of an empty list: the explore link. */
    override fun buttonAction(): Any? = exploreUrl
}
