/*
 * Loads booking history ten entries at a time and publishes each result through one LiveData that
 * every call returns. The value is null when the request fails or the body is empty. itemCount
 * keeps a running total of the bookings in the first two sections across all pages loaded so far.
 */
package infinity.history.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.call.ApiCallback
import app.network.call.ApiClients
import infinity.booking.network.BookingApi
import app.infinity.booking.models.InfinityHistoryResponse
import retrofit2.Call
import retrofit2.Response

class HistoryRepository {

    val api: BookingApi = ApiClients.create(BookingApi::class.java)
    val historyData = MutableLiveData<InfinityHistoryResponse>()
    var itemCount: Int = 0
    /**
     * The same historyData object is returned on every call, and its value arrives later from the
     * callback.
     */
    fun loadHistory(offset: Int): LiveData<InfinityHistoryResponse> {
        api.getBookingHistory(offset, 10).enqueue(object : ApiCallback<InfinityHistoryResponse>() {
            override fun onFailureImpl(call: Call<InfinityHistoryResponse>?, t: Throwable?) {
                // Null signals to observers that the request failed.
                historyData.value = null
            }

            override fun onResponseImpl(call: Call<InfinityHistoryResponse>?, response: Response<InfinityHistoryResponse>) {
               response.body()?.let {
                   historyData.value = it
                   // Only sections 0 and 1 are counted. For example, 3 and 7 bookings add 10 to
                   // itemCount, and a missing section or list adds 0.
                   itemCount += it.sectionList?.getOrNull(0)?.bookingList?.size?:0
                   itemCount += it.sectionList?.getOrNull(1)?.bookingList?.size?:0
               }?: run {
                   historyData.value = null
               }
            }
        })
        return historyData
    }
}
