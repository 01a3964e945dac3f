/*
 * Converts booking API results into Resource values. A body whose isSuccess() is true becomes a
 * success; anything else becomes an error that carries the body's message and the body itself.
 */
package booking.repository

import com.zomato.android.book.models.BookingBaseResponse
import com.zomato.commons.network.Resource
import retrofit2.Response

open class BookingResourceMapper {
    fun mapResponse(data: BookingBaseResponse): Resource<BookingBaseResponse> {
        return if (data.isSuccess()) {
            val logMessage = "Response received successfully from API ! = $data"
            Resource.factory.success(data)
        } else {
            Resource.factory.error(data.message, data)

        }
    }

    /**
     * A missing body, such as one from an error status, counts as a failure. The ?. call yields
     * null, the comparison with true fails, and the error gets a null message and null data.
     */
    fun mapContainer(response: Response<BookingBaseResponse>) : Resource<BookingBaseResponse> {
        val responseBody = response.body()
        return if (responseBody?.isSuccess()==true) {
            val logMessage = "Response received successfully from API ! = $responseBody"
            Resource.factory.success(responseBody)
        } else {
            Resource.factory.error(responseBody?.message, responseBody)

        }
    }
}
