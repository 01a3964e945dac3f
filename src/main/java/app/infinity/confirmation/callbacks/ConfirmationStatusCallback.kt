/*
 * Turns a status request's result into a Resource on the repository's statusLiveData. Only a body
 * whose status equals "success" becomes a success. A failed call or a missing body gives a bare
 * error, and any other status gives an error carrying errorMessage.
 */
package app.infinity.confirmation.callbacks

import app.rating.response.InfinityRatingResponse
import app.network.call.ApiCallback
import com.application.zomato.infinity.confirmation.repositories.InfinityConfirmationRepository
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class ConfirmationStatusCallback(private val repository: InfinityConfirmationRepository) :
    ApiCallback<InfinityRatingResponse>() {

    override fun onFailureImpl(call: Call<InfinityRatingResponse>, t: Throwable) {
        // The cause in t is not passed on, so the error has no message.
        repository.statusLiveData.value = Resource.error<InfinityRatingResponse>()
    }

    override fun onResponseImpl(
        call: Call<InfinityRatingResponse>,
        response: Response<InfinityRatingResponse>
    ) {
        // A null body, such as from a non-2xx response, falls through to the run branch.
        response.body()?.let {
            // This is a case-sensitive comparison, so a null status counts as an error.
            if (it.status == "success") {
                repository.statusLiveData.value =
                    Resource.success(it)
            } else {
                // This reads errorMessage, not message as the other callbacks do.
                repository.statusLiveData.value =
                    Resource.error<InfinityRatingResponse>(
                        it.errorMessage
                    )
            }
        } ?: run {
            repository.statusLiveData.value = Resource.error<InfinityRatingResponse>()
        }
    }
}
