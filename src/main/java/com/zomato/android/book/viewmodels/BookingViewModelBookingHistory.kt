/*
 * Fetches booking history on Dispatchers.IO and then sets bookingHistoryLiveData with setValue, so
 * it must be called from a coroutine on the main thread.
 */
package com.zomato.android.book.viewmodels

import com.zomato.android.book.models.GetBookingHistoryRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookingViewModel.processBookingHistory(getBookingHistoryRequest: GetBookingHistoryRequest)  {
    
        val response = withContext(Dispatchers.IO) {
            bookingRepository.getBookingHistory(getBookingHistoryRequest)
        }

        bookingHistoryLiveData.value = response

}
