/*
 * Factory that builds the timeline view model on a repository keyed by the order id and the
 * action, both read from the starter bundle in the fragment's arguments.
 */
package app.galvotro.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.galvotro.schedule.repository.TimelineRepository
import app.galvotro.schedule.viewmodel.TimelineViewModel
import com.application.zomato.zomaland.v2.ZLTicketTimelinePageFragment

class TimelineViewModelFactory(
    private val fragment: ZLTicketTimelinePageFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val bundle = fragment.arguments?.getBundle("starter")
        val action = bundle?.getString("action") ?: ""
        val orderId = fragment.arguments?.getBundle("starter")?.getString("order_id") ?: ""
        // A missing bundle or key gives an empty string for the order id and the action alike, so
        // the repository never gets null.
        val repository = TimelineRepository(orderId, action)
        @Suppress("UNCHECKED_CAST")
        return TimelineViewModel(repository) as T
    }
}
