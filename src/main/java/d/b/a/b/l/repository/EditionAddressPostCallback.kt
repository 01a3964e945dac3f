/*
 * Feeds the result of an address submission into the repository's postResponse LiveData as a
 * Resource, in the same way as the GET callback. A thrown failure gives an error without a
 * message, and only a body whose status equals "success" gives success.
 */
package d.b.a.b.l.repository

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import com.zomato.library.edition.address.models.EditionAddressPostResponse
import retrofit2.Call
import retrofit2.Response

class EditionAddressPostCallback(private val repository: EditionAddressRepository) :
    ApiCallback<EditionAddressPostResponse>() {

    override fun onFailureImpl(
        call: Call<EditionAddressPostResponse>,
        e: Throwable,
    ) {
        repository.postResponse.postValue(Resource.error())
    }

    override fun onResponseImpl(
        call: Call<EditionAddressPostResponse>,
        response: Response<EditionAddressPostResponse>,
    ) {
        val responseBody = response.body()
        if (responseBody?.status == "success") {
            repository.postResponse.postValue(Resource.success(responseBody))
            return
        }
        // A missing body or non-success status lands here, carrying the body's message if there is
        // one, else the HTTP reason phrase.
        repository.postResponse.postValue(
            Resource.error(
                response.body()?.message ?: response.message()
            )
        )
    }
}
