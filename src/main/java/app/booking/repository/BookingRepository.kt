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
}
