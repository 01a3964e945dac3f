package app.galvotro.ticket.repository

import androidx.lifecycle.MutableLiveData
import retrofit2.Callback
import app.network.call.ApiClients
import com.application.zomato.galvotro.v2.data.ZLFullTicketData
import com.zomato.commons.network.Resource
import galvotro.api.GalvotroApi
import retrofit2.Call
import retrofit2.Response

/**
 * Source of the ticket page: posts the page's action for the ticket and publishes the answer in
 * [ticketData] (loading, then success or error). The first fetch starts when the repository is made;
 * fetchTicketData fetches again (the page's retry).
 */
class TicketRepository(private val ticketId: String, private val action: String?) {

    val ticketData: MutableLiveData<Resource<ZLFullTicketData>> = MutableLiveData()

    init {
        fetchTicketData()
    }

    fun fetchTicketData() {
        ticketData.value = Resource.loading()
        val call = ApiClients.create(GalvotroApi::class.java).applyTicketAction(ticketId, action)
        if (call == null) {
            ticketData.value = Resource.error()
            return
        }
        call.enqueue(object : Callback<ZLFullTicketData?> {
            override fun onResponse(call: Call<ZLFullTicketData?>, response: Response<ZLFullTicketData?>) {
                val body = response.body()
                // An HTTP error and an empty body are both an error of the page.
                if (response.isSuccessful && body != null) {
                    ticketData.value = Resource.success(body)
                } else {
                    onFailure(call, Throwable("Invalid API response"))
                }
            }

            override fun onFailure(call: Call<ZLFullTicketData?>, t: Throwable) {
                ticketData.value = Resource.error(t.message)
            }
        })
    }
}
