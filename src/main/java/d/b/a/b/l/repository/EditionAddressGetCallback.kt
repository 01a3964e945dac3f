/*
 * Converts the result of the address-page request into a Resource on the repository's getResponse
 * LiveData. Observers see success only when the body's status is exactly "success".
 */
package d.b.a.b.l.repository

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import com.zomato.library.edition.address.models.EditionAddressResponse
import retrofit2.Call
import retrofit2.Response

class EditionAddressGetCallback(private val repository: EditionAddressRepository) :
    ApiCallback<EditionAddressResponse>() {

    override fun onFailureImpl(
        call: Call<EditionAddressResponse>,
        e: Throwable,
    ) {
        repository.getResponse.postValue(Resource.error())
    }

    override fun onResponseImpl(
        call: Call<EditionAddressResponse>,
        response: Response<EditionAddressResponse>,
    ) {
        val responseBody = response.body()
        if (responseBody?.status == "success") {
            repository.getResponse.postValue(Resource.success(responseBody))
            return
        }
        // Reached for a null body or any other status. The body's message is preferred, falling
        // back to the HTTP status message.
        repository.getResponse.postValue(
            Resource.error(
                response.body()?.message ?: response.message()
            )
        )
    }
}
