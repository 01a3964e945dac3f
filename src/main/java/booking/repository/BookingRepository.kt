/*
 * Wraps the booking network calls (add, cancel, modify, availability, config and history) and
 * turns each Retrofit response into a Resource for callers. Every method runs as a suspend call on
 * the injected BookingApi, tagging the request with CommonLib version data. A successful response
 * with a body becomes a success Resource, through the inherited mappers or directly. An
 * unsuccessful one becomes an error Resource. A thrown exception gives null, except coroutine
 * cancellation, which propagates. No state is shared between calls beyond the bookingApi instance.
 */
package booking.repository

import app.booking.api.BookingApi
import com.zomato.android.book.util.CommonLib
import com.zomato.android.book.models.AddBookingRequest
import com.zomato.android.book.models.BookingBaseResponse
import com.zomato.android.book.models.BookingHistoryResponse
import com.zomato.android.book.models.CancelBookingRequest
import com.zomato.android.book.models.CheckAvailabilityRequest
import com.zomato.android.book.models.ConfigResponse
import com.zomato.android.book.models.GetBookingHistoryRequest
import com.zomato.android.book.models.ModifyBookingRequest
import com.zomato.commons.network.Resource
import retrofit2.Response
import java.util.concurrent.CancellationException

class BookingRepository (val bookingApi: BookingApi): BookingResourceMapper() {

    /**
     * The request's isMedioSupport flag picks the booking type sent to the API: true sends
     * "medio", false sends "zmezzo". The returned Resource comes from the nested
     * addBookingResponse object, not the outer body. A null return means an exception other than
     * cancellation was thrown, so callers must tell null apart from an error Resource.
     */
    suspend fun addBooking(addBookingRequest: AddBookingRequest): Resource<BookingBaseResponse>? {
        try {
            val response = bookingApi.addBooking(
                type = if (addBookingRequest.isMedioSupport) "medio" else "zmezzo",
                resID = addBookingRequest.resId,
                partySize = addBookingRequest.partySize,
                time = addBookingRequest.time,
                date = addBookingRequest.date,
                notes = addBookingRequest.notes,
                isBirthday = addBookingRequest.isBirthday,
                isAnniversary = addBookingRequest.isAnniversary,
                firstName = addBookingRequest.firstName,
                lastName = addBookingRequest.lastName,
                isoCode = addBookingRequest.isoCode,
                countryId = addBookingRequest.countryId,
                isFirstTime = addBookingRequest.isFirstTime,
                sessionID = addBookingRequest.sessionId,
                reqParams = addBookingRequest.reqParams,
                email = addBookingRequest.email,
                phone = addBookingRequest.phoneNumber,
                dealKey = addBookingRequest.dealKey,
                mappingKey = addBookingRequest.mappingKey,
                mappingValue = addBookingRequest.mappingValue,
                sourceId = addBookingRequest.sourceId,
                preferences = addBookingRequest.selectedPrefs,
                userId = addBookingRequest.userId,
                previousSearchId = addBookingRequest.previousSearchId,
                versionMap = CommonLib.getVersionMapWithUuid())
            // Both checks are needed because Retrofit can report success with an empty body. Only
            // this branch reads the nested result as a definite value.
            if(response.isSuccessful && response.body()!=null) {
                // If the body exists but addBookingResponse is null, the cast to a non-null type
                // throws. The catch below then turns that into a null return instead of an error
                // Resource.
                return mapResponse(response.body()?.addBookingResponse as BookingBaseResponse)
            } else {
                // On an HTTP failure the body is usually null, so both the message and the data
                // passed here end up null.
                return Resource.factory.error(response.body()?.addBookingResponse?.message,response.body()?.addBookingResponse)
            }
        } catch (ex: Exception) {
            // Cancellation must be rethrown so that the coroutine actually stops. Swallowing it
            // here would let a cancelled scope carry on as if the call had returned null.
            if (ex is CancellationException) throw ex
            // The message is read and discarded, and control falls through to return null.
            ex.message
        }
        return null
    }

    /**
     * Follows the same success, error and null contract as addBooking, but reads the nested
     * cancelBookingResponse field.
     */
    suspend fun cancelBooking(cancelBookingRequest: CancelBookingRequest): Resource<BookingBaseResponse>? {
        try {
            val response = bookingApi.cancelBooking(
                type = if (cancelBookingRequest.isMedioSupport) "medio" else "zmezzo",
                order_id = cancelBookingRequest.orderId,
                reason_ids = cancelBookingRequest.reasonIds,
                reason_text = cancelBookingRequest.reasonText,
                userID = cancelBookingRequest.userId,
                versionMap = CommonLib.getVersionMapWithUuid())
            if(response.isSuccessful && response.body()!=null) {
                // A null cancelBookingResponse inside a present body makes this cast throw, which
                // ends in a null return.
                return mapResponse(response.body()?.cancelBookingResponse as BookingBaseResponse)
            } else {
                return Resource.factory.error(response.body()?.cancelBookingResponse?.message,response.body()?.cancelBookingResponse)
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            ex.message
        }
        return null
    }

    /**
     * Sends the same booking fields as addBooking plus order_id, with the type chosen the same
     * way. The result is read from the addBookingResponse field, the same one addBooking uses.
     */
    suspend fun modifyBooking(modifyBookingRequest: ModifyBookingRequest): Resource<BookingBaseResponse>? {
        try {
            val response = bookingApi.modifyBooking(
                type = if (modifyBookingRequest.isMedioSupport) "medio" else "zmezzo",
                order_id = modifyBookingRequest.orderId,
                resID = modifyBookingRequest.resId,
                partySize = modifyBookingRequest.partySize,
                time = modifyBookingRequest.time,
                date = modifyBookingRequest.date,
                notes = modifyBookingRequest.notes,
                isBirthday = modifyBookingRequest.isBirthday,
                isAnniversary = modifyBookingRequest.isAnniversary,
                firstName = modifyBookingRequest.firstName,
                lastName = modifyBookingRequest.lastName,
                isoCode = modifyBookingRequest.isoCode,
                countryId = modifyBookingRequest.countryId,
                isFirstTime = modifyBookingRequest.isFirstTime,
                sessionID = modifyBookingRequest.sessionId,
                reqParams = modifyBookingRequest.reqParams,
                email = modifyBookingRequest.email,
                phone = modifyBookingRequest.phoneNumber,
                dealKey = modifyBookingRequest.dealKey,
                mappingKey = modifyBookingRequest.mappingKey,
                mappingValue = modifyBookingRequest.mappingValue,
                sourceId = modifyBookingRequest.sourceId,
                preferences = modifyBookingRequest.selectedPrefs,
                userId = modifyBookingRequest.userId,
                versionMap = CommonLib.getVersionMapWithUuid())
            if(response.isSuccessful && response.body()!=null) {
                return mapResponse(response.body()?.addBookingResponse as BookingBaseResponse)
            } else {
                return Resource.factory.error(response.body()?.addBookingResponse?.message,response.body()?.addBookingResponse)
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            ex.message
        }
        return null
    }

    /**
     * No type is sent here. The request's time goes out as timeSlot, and slotSessionId as
     * sessionId.
     */
    suspend fun checkAvailability(checkAvailabilityRequest: CheckAvailabilityRequest): Resource<BookingBaseResponse>? {
        try {
            val response = bookingApi.checkAvailability(
                resID = checkAvailabilityRequest.resId,
                partySize = checkAvailabilityRequest.partySize,
                timeSlot = checkAvailabilityRequest.time,
                date = checkAvailabilityRequest.date,
                sessionId = checkAvailabilityRequest.slotSessionId,
                mappingKey = checkAvailabilityRequest.mappingKey,
                mappingValue = checkAvailabilityRequest.mappingValue,
                requestParams = checkAvailabilityRequest.reqParams,
                orderId = checkAvailabilityRequest.orderId,
                previousSearchId = checkAvailabilityRequest.previousSearchId,
                versionMap = CommonLib.getVersionMapWithUuid())
            // The cast to Response<BookingBaseResponse> is unchecked for the generic argument, so
            // it never fails at runtime. mapContainer receives the raw response and decides
            // between success and error itself.
            return mapContainer(response as Response<BookingBaseResponse>)
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            ex.message
        }
        return null
    }

    /**
     * Unlike the booking calls, a success wraps the whole body rather than a nested field, and a
     * failure yields an error Resource with no message or data.
     */
    suspend fun getBookingConfig(resId: String): Resource<ConfigResponse>? {
        try {
            val response = bookingApi.getBookingConfig(resId = resId, versionMap = CommonLib.getVersionMapWithUuid())
            if(response.isSuccessful && response.body()!=null)
            { "Response received successfully from API ! = $response.body()"
            return Resource.factory.success(response.body() as ConfigResponse)
            }
            // Reached when the status is unsuccessful or the body is null.
            return Resource.factory.error()
            }
        catch(ex:Exception) { if (ex is CancellationException) throw ex; ex.message}
        return null
        }

    /**
     * The extra query data comes from CommonLib.getBookingHistoryParams built from the whole
     * request, instead of getVersionMapWithUuid. The user id is also passed separately.
     */
    suspend fun getBookingHistory(getBookingHistoryRequest: GetBookingHistoryRequest): Resource<BookingHistoryResponse>?
    {
        try {
            val response = bookingApi.getUserBookings(userID = getBookingHistoryRequest.userId,
                versionMap = CommonLib.getBookingHistoryParams(getBookingHistoryRequest))
            if(response.isSuccessful && response.body()!=null)
            { "Response received successfully from API ! = $response.body()"
            return Resource.factory.success(response.body() as BookingHistoryResponse)
            }
            // As in getBookingConfig, an unsuccessful status or empty body yields an error with no
            // details.
            return Resource.factory.error()
        }
        catch(ex:Exception) { if (ex is CancellationException) throw ex; ex.message}
        // Only reached after a non-cancellation exception, whose message is dropped.
        return null
    }
}
