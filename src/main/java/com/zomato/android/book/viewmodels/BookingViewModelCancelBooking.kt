/*
 * Completes a cancel started by BookingViewModel.cancelBooking. The repository call runs on
 * Dispatchers.IO, and the result is set on cancelBookingLiveData after the coroutine resumes on
 * viewModelScope's main dispatcher. A response event is then logged under id 9004.
 */
package com.zomato.android.book.viewmodels

import app.review.translation.api.events.ApiEventTracker
import app.review.translation.api.events.ApiResponseEvent
import com.zomato.android.book.models.CancelBookingRequest
import com.zomato.android.book.models.CancelBookingResponse
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookingViewModel.processCancelBooking(cancelBookingRequest : CancelBookingRequest) {
    val response = withContext(Dispatchers.IO) {
        bookingRepository.cancelBooking(cancelBookingRequest) as Resource<CancelBookingResponse>?
    }
    
    cancelBookingLiveData.value = response
    
    // userId is parsed with toInt, so the request must already carry a numeric userId; this path
    // does not fill it from SharedPrefs as add and modify do.
    ApiEventTracker.tracker.trackResponse(
        event = ApiResponseEvent<Any>(9004,
            cancelBookingRequest.userId.toInt(), -1,
            cancelBookingLiveData.value?.data, -1, true, ""))
}
