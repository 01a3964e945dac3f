/*
 * Factory that builds the ticket page view model on a repository keyed by the fragment's ticket id
 * and by the action string from the starter bundle in its arguments.
 */
package app.galvotro.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.galvotro.ticket.repository.TicketRepository
import app.galvotro.ticket.viewmodel.TicketPageViewModel
import com.application.zomato.zomaland.v2.ZLTicketPageFragment

class TicketPageViewModelFactory(
    private val fragment: ZLTicketPageFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val bundle = fragment.arguments?.getBundle("starter")
        val action = bundle?.getString("action")

        // A null ticket id becomes an empty string, while a missing starter bundle or action
        // passes null as the action.
        val repository = TicketRepository(fragment.ticketId ?: "", action)
        @Suppress("UNCHECKED_CAST")
        return TicketPageViewModel(repository) as T
    }
}
