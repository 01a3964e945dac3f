/*
 * Receives the booking-info response and publishes its body to the repository's result live data.
 */
package app.booking.repository

import app.network.call.ApiCallback
import infinity.booking.model.InfinityBookingResponse
import retrofit2.Call
import retrofit2.Response

class BookingCallback(private val repository: BookingRepository) :
    ApiCallback<InfinityBookingResponse?>() {

    override fun onResponseImpl(
            call: Call<InfinityBookingResponse?>?,
            response: Response<InfinityBookingResponse?>
    ) {
        // A response without a body leaves the previous result unchanged.
        response.body()?.let {
            repository.result.value = it
        }
    }

    override fun onFailureImpl(call: Call<InfinityBookingResponse?>?, throwable: Throwable?) {
        // Only failures of calls that were not canceled clear the result, so the cancel in
        // getBookingDetails does not wipe it; a null call posts nothing.
        if (call?.isCanceled?.not() == true) {
            repository.result.value = null
        }
    }
}
