package app.booking.repository

import app.network.call.ApiClients
import androidx.lifecycle.MutableLiveData
import infinity.booking.model.InfinityBookingResponse
import infinity.booking.network.BookingApi
import retrofit2.Call

class BookingRepository {
    @JvmField
    var call: Call<InfinityBookingResponse>? = null
    /**
     * Built once per repository, so every call made through this instance shares the same service.
     */
    @JvmField
    val service = ApiClients.create(BookingApi::class.java)
    @JvmField
    val result = MutableLiveData<InfinityBookingResponse?>()

    /**
     * Cancels the running request, fetches the restaurant's booking info and returns the live data
     * that the callback fills.
     */
    fun getBookingDetails(resId: String, selectedDate: String?, isResRequired: Boolean?): MutableLiveData<InfinityBookingResponse?> {
        call?.cancel()
        call = service.getBookingInfo(resId, selectedDate ?: "", isResRequired)
        call?.enqueue(BookingCallback(this))
        return result
    }
}
