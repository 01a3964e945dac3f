/*
 * Finishes an availability check by fetching the answer on Dispatchers.IO and posting it to the
 * typed stream and to availabilityLiveData. When the request has a date, it also caches the answer
 * as JSON in SharedPrefs under a per-date key and records that key in a "dates" entry.
 */
package com.zomato.android.book.viewmodels

import app.callback3.AnalyticsJsonHelper
import app.resources3.SharedPrefs
import com.zomato.android.book.models.CheckAvailabilityRequest
import com.zomato.android.book.models.CheckAvailabilityResponse
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookingViewModel.processCheckAvailability(checkAvailabilityRequest: CheckAvailabilityRequest) {

    val availability = withContext(Dispatchers.IO) {
        bookingRepository.checkAvailability(checkAvailabilityRequest) as Resource<CheckAvailabilityResponse>?
    }
    // postValue queues delivery to the main thread, so observers may receive the answer after this
    // function returns.
    availabilityLiveDataOf(checkAvailabilityRequest.checkAvailabilityCallType)?.postValue(availability)
    availabilityLiveData.postValue(availability)
    // Cache the response per date and keep a comma-separated list of the cached keys
    if(!checkAvailabilityRequest.date.isNullOrEmpty()) {
        // For a date value d1 the key is "date_d1"; a later check of the same date overwrites the
        // cached JSON.
        val key = "date_" + checkAvailabilityRequest.date
        val availabilityResposnse = AnalyticsJsonHelper.toJson(availability?.data)
        SharedPrefs.putString2(key, availabilityResposnse)
        val existingDates = SharedPrefs.getString("dates", "")
        if(existingDates.isEmpty()) {
            SharedPrefs.putString2("dates", key)
        } else {
            // Keys are appended without a duplicate check, so checking d1 twice leaves
            // "date_d1,date_d1" in the list.
            val newData = "$existingDates,$key"
            SharedPrefs.putString2("dates", newData)
        }
    }
}
