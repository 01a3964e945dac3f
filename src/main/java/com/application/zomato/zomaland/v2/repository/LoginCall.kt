package com.application.zomato.zomaland.v2.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.galvotro.schedule.data.ScheduleContent
import app.galvotro.ticket.repository.TicketDetailsRepository
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the schedule of one event and opens it on the requested tab (by its id; the first tab when
 * none matches).
 */
class LoginCall(
    private val scheduleRepository: ZomalandScheduleRepository,
    private val eventId: Int,
    private val tab: String?
) : TicketDetailsRepository {

    private val details = MutableLiveData<Resource<ScheduleContent>>()
    private var call: Call<ScheduleContent>? = null

    override fun fetchDetails(): LiveData<Resource<ScheduleContent>> = details

    override fun fetch() {
        call?.cancel()
        details.value = Resource.loading()
        call = scheduleRepository.getSchedule(eventId).also {
            it.enqueue(object : Callback<ScheduleContent> {
                override fun onResponse(call: Call<ScheduleContent>, response: Response<ScheduleContent>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        body.selectedPosition = body.tabs?.indexOfFirst { tab != null && it.id == tab }?.coerceAtLeast(0) ?: 0
                        details.value = Resource.success(body)
                    } else {
                        details.value = Resource.error()
                    }
                }

                override fun onFailure(call: Call<ScheduleContent>, t: Throwable) {
                    // A call replaced by a newer fetch is not an error of the page.
                    if (!call.isCanceled) details.value = Resource.error(t.message)
                }
            })
        }
    }

    override fun fetchData() = fetch()
}
