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

/**
 * Each method wraps one BookingApi call, adds the version query map with UUID, and returns a
 * Resource, or null when an exception is thrown.
 */
class BookingRepository (val bookingApi: BookingApi): BookingResourceMapper() {

    /**
     * The app name sent is "medio" when isMedioSupport is set, otherwise "zmezzo"; the same choice
     * is used by cancel and modify.
     */
    suspend fun addBooking(addBookingRequest: AddBookingRequest): Resource<BookingBaseResponse>? {
        try {
            val response = bookingApi.addBooking(
                appName = if (addBookingRequest.isMedioSupport) "medio" else "zmezzo",
                resId = addBookingRequest.resId,
                partySize = addBookingRequest.partySize,
                time = addBookingRequest.time,
                date = addBookingRequest.date,
                notes = addBookingRequest.notes,
                isBirthday = addBookingRequest.isBirthday,
                isAnniversary = addBookingRequest.isAnniversary,
                firstName = addBookingRequest.firstName,
                lastName = addBookingRequest.lastName,
                isdCode = addBookingRequest.isoCode,
                countryId = addBookingRequest.countryId,
                isNewUser = addBookingRequest.isFirstTime,
                sessionId = addBookingRequest.sessionId,
                reqParams = addBookingRequest.reqParams,
                email = addBookingRequest.email,
                phoneNumber = addBookingRequest.phoneNumber,
                dealKey = addBookingRequest.dealKey,
                mappingKey = addBookingRequest.mappingKey,
                mappingValue = addBookingRequest.mappingValue,
                sourceId = addBookingRequest.sourceId,
                preferences = addBookingRequest.selectedPrefs,
                userId = addBookingRequest.userId,
                previousSearchId = addBookingRequest.previousSearchId,
                queryMap = CommonLib.getVersionMapWithUuid())
            // Success needs both a 2xx status and a body; a 2xx with an empty body falls to the
            // error branch.
            if(response.isSuccessful && response.body()!=null) {
                // The body is known non-null here, but the cast throws if addBookingResponse is
                // null; that exception is caught below and turns into a null result.
                return mapResponse(response.body()?.addBookingResponse as BookingBaseResponse)
            } else {
                // Error path: the message and payload come from the body when the server sent one,
                // so both may be null on an HTTP failure with no body.
                return Resource.factory.error(response.body()?.addBookingResponse?.message,response.body()?.addBookingResponse)
            }
        } catch (ex: Exception) {
            ex.message
        }
        // Reached only when the call or mapping threw; callers get null, not an error Resource, so
        // they must treat null as a failed request.
        return null
    }

    /**
     * The cancel reason ids are sent as statusId and the free text as statusDesc.
     */
    suspend fun cancelBooking(cancelBookingRequest: CancelBookingRequest): Resource<BookingBaseResponse>? {
        try {
            val response = bookingApi.cancelBooking(
                appName = if (cancelBookingRequest.isMedioSupport) "medio" else "zmezzo",
                orderId = cancelBookingRequest.orderId,
                statusId = cancelBookingRequest.reasonIds,
                statusDesc = cancelBookingRequest.reasonText,
                userId = cancelBookingRequest.userId,
                queryMap = CommonLib.getVersionMapWithUuid())
            if(response.isSuccessful && response.body()!=null) {
                // Cancel reads its own cancelBookingResponse field from the body.
                return mapResponse(response.body()?.cancelBookingResponse as BookingBaseResponse)
            } else {
                return Resource.factory.error(response.body()?.cancelBookingResponse?.message,response.body()?.cancelBookingResponse)
            }
        } catch (ex: Exception) {
            ex.message
        }
        return null
    }

    suspend fun modifyBooking(modifyBookingRequest: ModifyBookingRequest): Resource<BookingBaseResponse>? {
        try {
            val response = bookingApi.modifyBooking(
                appName = if (modifyBookingRequest.isMedioSupport) "medio" else "zmezzo",
                orderId = modifyBookingRequest.orderId,
                resId = modifyBookingRequest.resId,
                partySize = modifyBookingRequest.partySize,
                time = modifyBookingRequest.time,
                date = modifyBookingRequest.date,
                notes = modifyBookingRequest.notes,
                isBirthday = modifyBookingRequest.isBirthday,
                isAnniversary = modifyBookingRequest.isAnniversary,
                firstName = modifyBookingRequest.firstName,
                lastName = modifyBookingRequest.lastName,
                isdCode = modifyBookingRequest.isoCode,
                countryId = modifyBookingRequest.countryId,
                isNewUser = modifyBookingRequest.isFirstTime,
                sessionId = modifyBookingRequest.sessionId,
                reqParams = modifyBookingRequest.reqParams,
                email = modifyBookingRequest.email,
                phoneNumber = modifyBookingRequest.phoneNumber,
                dealKey = modifyBookingRequest.dealKey,
                mappingKey = modifyBookingRequest.mappingKey,
                mappingValue = modifyBookingRequest.mappingValue,
                sourceId = modifyBookingRequest.sourceId,
                preferences = modifyBookingRequest.selectedPrefs,
                userId = modifyBookingRequest.userId,
                queryMap = CommonLib.getVersionMapWithUuid())
            if(response.isSuccessful && response.body()!=null) {
                // Modify reads the addBookingResponse field of the body, the same field addBooking
                // uses, not a separate modify field.
                return mapResponse(response.body()?.addBookingResponse as BookingBaseResponse)
            } else {
                return Resource.factory.error(response.body()?.addBookingResponse?.message,response.body()?.addBookingResponse)
            }
        } catch (ex: Exception) {
            ex.message
        }
        return null
    }

    suspend fun checkAvailability(checkAvailabilityRequest: CheckAvailabilityRequest): Resource<BookingBaseResponse>? {
        try {
            val response = bookingApi.checkAvailability(
                resId = checkAvailabilityRequest.resId,
                partySize = checkAvailabilityRequest.partySize,
                time = checkAvailabilityRequest.time,
                date = checkAvailabilityRequest.date,
                slotSessionId = checkAvailabilityRequest.slotSessionId,
                mappingKey = checkAvailabilityRequest.mappingKey,
                mappingValue = checkAvailabilityRequest.mappingValue,
                reqParams = checkAvailabilityRequest.reqParams,
                orderId = checkAvailabilityRequest.orderId,
                previousSearchId = checkAvailabilityRequest.previousSearchId,
                queryMap = CommonLib.getVersionMapWithUuid())
            // The raw response is passed through mapContainer as is; unlike the other calls,
            // success and body checks are left to that mapper.
            return mapContainer(response as Response<BookingBaseResponse>)
        } catch (ex: Exception) {
            ex.message
        }
        return null
    }

    suspend fun getBookingConfig(resId: String): Resource<ConfigResponse>? {
        try {
            val response = bookingApi.getBookingConfig(resId = resId, queryMap = CommonLib.getVersionMapWithUuid())
            // Config and history skip mapResponse and wrap the whole body directly as success.
            if(response.isSuccessful && response.body()!=null)
            { "Response received successfully from API ! = $response.body()"
            return Resource.factory.success(response.body() as ConfigResponse)
            }
            // A failed or empty config response yields an error Resource with no message or
            // payload.
            return Resource.factory.error()
            }
        catch(ex:Exception) { ex.message}
        return null
        }

    suspend fun getBookingHistory(getBookingHistoryRequest: GetBookingHistoryRequest): Resource<BookingHistoryResponse>?
    {
        try {
            val response = bookingApi.getUserBookings(userId = getBookingHistoryRequest.userId,
                queryMap = CommonLib.getBookingHistoryParams(getBookingHistoryRequest))
            if(response.isSuccessful && response.body()!=null)
            { "Response received successfully from API ! = $response.body()"
            return Resource.factory.success(response.body() as BookingHistoryResponse)
            }
            // As with config, a failure here carries no server message.
            return Resource.factory.error()
        }
        catch(ex:Exception) { ex.message}
        return null
    }
}
