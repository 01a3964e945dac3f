/*
 * Drives the table-booking calls for the screens. The add, modify, config and availability methods
 * first mark their MutableLiveData as loading. They then start a coroutine in viewModelScope, run
 * the BookingRepository call on Dispatchers.IO, and store the answer once the coroutine is back on
 * the main thread. Add and modify both feed addBookingLiveData and log request and response events
 * through ApiEventTracker. Cancel, availability checks and booking history are finished by
 * extension functions in sibling files. The three JumboFacade methods only post analytics events
 * and change no state.
 */
package com.zomato.android.book.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.resources3.SharedPrefs
import app.review.translation.api.events.ApiEventTracker
import app.review.translation.api.events.ApiRequestEvent
import app.review.translation.api.events.ApiResponseEvent
import booking.repository.BookingRepository
import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment
import com.zomato.android.book.models.AddBookingRequest
import com.zomato.android.book.models.AddBookingResponse
import com.zomato.android.book.models.BookingHistoryResponse
import com.zomato.android.book.models.CancelBookingRequest
import com.zomato.android.book.models.CancelBookingResponse
import com.zomato.android.book.models.CheckAvailabilityRequest
import com.zomato.android.book.models.CheckAvailabilityResponse
import com.zomato.android.book.models.ConfigResponse
import com.zomato.android.book.models.GetBookingHistoryRequest
import com.zomato.android.book.models.ModifyBookingRequest
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository is a public constructor property so that the extension functions in the sibling
 * files, which can reach only public members, can call it.
 */
class BookingViewModel(val bookingRepository: BookingRepository) : ViewModel() {

    /**
     * Shared by addBooking and modifyBooking, so an observer of this stream alone cannot tell
     * which of the two calls produced the current value.
     */
    val addBookingLiveData = MutableLiveData<Resource<AddBookingResponse>>()

    fun addBooking(addBookingRequest: AddBookingRequest) {

        // The saved "uid" int, or 0 when it is absent, becomes the request's userId string; for
        // example uid 42 gives "42", which is parsed back to 42 for the tracker's tenantId.
        val tenantId =  SharedPrefs.getInt("uid", 0)
        addBookingRequest.userId = tenantId.toString()

        // Loading is set synchronously with setValue before the coroutine starts, so addBooking
        // must be called on the main thread.
        addBookingLiveData.value = Resource.loading()

        // The request event here and the response event below carry the same api id 9001 and
        // tenant id, with sourceId as the string payload.
        ApiEventTracker.tracker.trackRequest(ApiRequestEvent<Any>
            (api = 9001, tenantId = addBookingRequest.userId.toInt(),
            payloadString = addBookingRequest.sourceId.toString(), payload = addBookingRequest))

        viewModelScope.launch {
            // Only the repository call runs on the IO pool; the coroutine then resumes on
            // viewModelScope's main dispatcher, so the setValue that follows runs on the main
            // thread.
            val response = withContext(Dispatchers.IO) {
                bookingRepository.addBooking(addBookingRequest)
            }

            // The response event below reads its data back from this LiveData, so it logs the
            // repository's data, or null when the response is null.
            addBookingLiveData.value = response as Resource<AddBookingResponse>?

            ApiEventTracker.tracker.trackResponse(
                event = ApiResponseEvent<Any>(9001,
                addBookingRequest.userId.toInt(), -1,
                addBookingLiveData.value?.data, -1, true, addBookingRequest.sourceId.toString()))
        }
    }

    /**
     * Filled only by processCancelBooking in the cancel-booking extension file.
     */
    val cancelBookingLiveData = MutableLiveData<Resource<CancelBookingResponse>>()

    /**
     * Posts a "tableRes" analytics event for a failed cancel; variable4 is "MEDIO" when
     * isMedioSupport is true and "MEZZO" otherwise.
     */
    fun trackCancelBookingFailed(cancelBookingRequest: CancelBookingRequest) {
        JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply {
            eventName = "tableRes"
            variable1 = "cancelBookingFailed"
            variable2 = cancelBookingRequest.orderId
            variable3 = cancelBookingRequest.resId
            variable4 = if(cancelBookingRequest.isMedioSupport) "MEDIO" else "MEZZO"
            variable5 = "cancelBookingFailed"
            variable6 = "cancelBooking"
        }.build(), "")
    }

    /**
     * Differs from reportBookingSuccess only in variable5 and variable6; both take the order,
     * restaurant and flag directly rather than from a request object.
     */
    fun reportBookingError(orderId: String, resId: String, isMedio: Boolean) {
        JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply {
            eventName = "tableRes"
            variable1 = "modifyBooking"
            variable2 = orderId
            variable3 = resId
            variable4 = if(isMedio) "MEDIO" else "MEZZO"
            variable5 = "JumboModifyBookingFailed"
            variable6 = "bookATableClicked"
        }.build(), "")
    }

    fun reportBookingSuccess(orderId: String, resId: String, isMedio: Boolean) {
        JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply {
            eventName = "tableRes"
            variable1 = "modifyBooking"
            variable2 = orderId
            variable3 = resId
            variable4 = if(isMedio) "MEDIO" else "MEZZO"
            variable5 = "JumboModifyBookingSuccess"
            variable6 = "bookATableModifyClicked"
        }.build(), "")
    }

    /**
     * Follows the same steps as addBooking, but tracks under id 9002 with an empty payload string
     * and stores its answer in addBookingLiveData, so add and modify answers reach the same
     * observers.
     */
    fun modifyBooking(modifyBookingRequest: ModifyBookingRequest) {
        val tenantId =  SharedPrefs.getInt("uid", 0)
        modifyBookingRequest.userId = tenantId.toString()
        addBookingLiveData.value = Resource.loading()

        ApiEventTracker.tracker.trackRequest(ApiRequestEvent<Any>
            (api = 9002, tenantId = modifyBookingRequest.userId.toInt(),
            payloadString = "", payload = modifyBookingRequest))

        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                bookingRepository.modifyBooking(modifyBookingRequest)
            }

            addBookingLiveData.value = response as Resource<AddBookingResponse>?

            ApiEventTracker.tracker.trackResponse(event = ApiResponseEvent<Any>(9002,
                modifyBookingRequest.userId.toInt(), -1,
                addBookingLiveData.value?.data, -1, true, ""))
        }
    }

    /**
     * One LiveData per CheckAvailabilityCallType, so concurrent checks of different types do not
     * overwrite each other (see processCheckAvailability); availabilityLiveData gets every answer.
     * The check-availability screens (Java) read them as fields.
     */
    @JvmField val sessionLiveData = MutableLiveData<Resource<CheckAvailabilityResponse>>()
    @JvmField val availabilityLiveData = MutableLiveData<Resource<CheckAvailabilityResponse>>()
    @JvmField val dateSlotsLiveData = MutableLiveData<Resource<CheckAvailabilityResponse>>()
    @JvmField val partySlotsLiveData = MutableLiveData<Resource<CheckAvailabilityResponse>>()
    @JvmField val timeSlotsLiveData = MutableLiveData<Resource<CheckAvailabilityResponse>>()
    @JvmField val timeSlotsNotesLiveData = MutableLiveData<Resource<CheckAvailabilityResponse>>()

    /** The screens' check: the typed stream shows loading, then processCheckAvailability answers. */
    fun checkAvailability(checkAvailabilityRequest: CheckAvailabilityRequest) {
        // DATE maps to no typed stream, so a DATE check shows no loading state, and its answer
        // reaches only availabilityLiveData.
        availabilityLiveDataOf(checkAvailabilityRequest.checkAvailabilityCallType)?.value = Resource.loading()
        viewModelScope.launch { processCheckAvailability(checkAvailabilityRequest) }
    }

    /**
     * This when covers every call type and returns null only for DATE, which is why callers use
     * the safe-call operator.
     */
    fun availabilityLiveDataOf(type: CheckAvailabilityFragment.CheckAvailabilityCallType) = when (type) {
        CheckAvailabilityFragment.CheckAvailabilityCallType.DATESLOTS -> dateSlotsLiveData
        CheckAvailabilityFragment.CheckAvailabilityCallType.PARTY -> partySlotsLiveData
        CheckAvailabilityFragment.CheckAvailabilityCallType.TIME -> timeSlotsLiveData
        CheckAvailabilityFragment.CheckAvailabilityCallType.TIMESLOTS -> timeSlotsNotesLiveData
        CheckAvailabilityFragment.CheckAvailabilityCallType.SESSION -> sessionLiveData
        CheckAvailabilityFragment.CheckAvailabilityCallType.DATE -> null
    }

    /** The summary screen's cancel; processCancelBooking sets the answer on the main thread. */
    fun cancelBooking(cancelBookingRequest: CancelBookingRequest) {
        // No loading value is set here, so observers of cancelBookingLiveData see only the final
        // response.
        viewModelScope.launch { processCancelBooking(cancelBookingRequest) }
    }

    /**
     * Written only by processBookingHistory.
     */
    val bookingHistoryLiveData = MutableLiveData<Resource<BookingHistoryResponse>>()

    @JvmField val configLiveData = MutableLiveData<Resource<ConfigResponse>>()

    /**
     * Only delegates to loadConfig.
     */
    fun fetchConfig(resId: String) = loadConfig(resId)

    fun loadConfig(resId: String) {
        configLiveData.value = Resource.loading()
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                bookingRepository.getBookingConfig(resId)
            }
            // The config response is stored as returned, with no cast and no tracker event, unlike
            // add and modify.
            configLiveData.value = response
        }
    }
}
