/*
 * Exposes the repository's ticket-details fetch as detailsState, passing each emitted Resource
 * through a shared mapper that normalises its status and treats a successful response without
 * sections as an error.
 */
package app.galvotro.ticket.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.galvotro.schedule.data.ScheduleContent
import app.galvotro.ticket.repository.TicketDetailsRepository
import com.zomato.commons.network.Resource

class TicketDetailsViewModel(val repository: TicketDetailsRepository) : ViewModel() {
    class TicketDetailsViewModelFactory(private val repository: TicketDetailsRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TicketDetailsViewModel(repository) as T
        }
    }

    val detailsState: LiveData<Resource<ScheduleContent>>

    class TicketDetailsStatusMapper internal constructor() : Function<Resource<ScheduleContent>, Resource<ScheduleContent>> {
        override fun apply(resource: Resource<ScheduleContent>): Resource<ScheduleContent> {
            return when (resource.status) {
                // A SUCCESS whose data is null or has a null or empty sections list becomes an
                // error with no message, so observers only see success when there is something to
                // show.
                Resource.Status.SUCCESS -> if (resource.data?.sections.isNullOrEmpty()) {
                    Resource.error()
                } else Resource.success(resource.data!!)
                Resource.Status.ERROR -> Resource.error(resource.message)
                Resource.Status.LOADING -> Resource.loading()
            }

        }

        companion object {
            val instance = TicketDetailsStatusMapper()
        }
    }

    init {
        val detailsStatusMapper = TicketDetailsStatusMapper.instance
        // fetchDetails() is called once, when the view model is created, and the mapped LiveData
        // runs the mapper on each value the source emits while it is observed.
        detailsState = Transformations.map(repository.fetchDetails(), detailsStatusMapper)
    }
}
