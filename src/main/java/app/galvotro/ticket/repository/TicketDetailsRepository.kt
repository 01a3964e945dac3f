package app.galvotro.ticket.repository

import androidx.lifecycle.LiveData
import app.galvotro.schedule.data.ScheduleContent
import com.zomato.commons.network.Resource

/**
 * Source of the event schedule page: fetchDetails gives the page state (loading, then success or
 * error); fetch starts a load and fetchData loads again (the retry).
 */
interface TicketDetailsRepository {
    fun fetchDetails(): LiveData<Resource<ScheduleContent>>

    fun fetch()

    fun fetchData()
}
