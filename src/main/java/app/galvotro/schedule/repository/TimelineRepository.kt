package app.galvotro.schedule.repository

import androidx.lifecycle.MutableLiveData
import app.network.call.ApiClients
import com.application.zomato.galvotro.v2.data.GalvotroTicketData
import com.zomato.commons.network.Resource
import galvotro.api.GalvotroApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Source of the ticket timeline page: posts the page's action for the order and publishes the
 * answer in [timelineData] (loading, then success or error). fetchTimeline fetches again.
 */
class TimelineRepository(private val orderId: String, private val action: String) {

    val timelineData: MutableLiveData<Resource<GalvotroTicketData>> = MutableLiveData()

    fun fetchTimeline() {
        timelineData.value = Resource.loading()
        val call = ApiClients.create(GalvotroApi::class.java).applyOrderAction(orderId, action)
        if (call == null) {
            timelineData.value = Resource.error()
            return
        }
        call.enqueue(object : Callback<GalvotroTicketData?> {
            override fun onResponse(call: Call<GalvotroTicketData?>, response: Response<GalvotroTicketData?>) {
                val body = response.body()
                // An HTTP error and an empty body are both an error of the page.
                if (response.isSuccessful && body != null) {
                    timelineData.value = Resource.success(body)
                } else {
                    onFailure(call, Throwable("Invalid API response"))
                }
            }

            override fun onFailure(call: Call<GalvotroTicketData?>, t: Throwable) {
                timelineData.value = Resource.error(t.message)
            }
        })
    }
}
