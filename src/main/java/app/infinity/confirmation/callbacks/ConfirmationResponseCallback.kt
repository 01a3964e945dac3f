/*
 * Turns the result of a cancellation request into a Resource on the repository's actionLiveData. A
 * transport failure, a missing body, or any status other than "success" becomes an error. Only the
 * last of these carries the server's message.
 */
package app.infinity.confirmation.callbacks

import app.infinity.confirmation.models.InfinityCancellationResponse
import app.network.call.ApiCallback
import com.application.zomato.infinity.confirmation.repositories.InfinityConfirmationRepository
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class ConfirmationResponseCallback(private val repository: InfinityConfirmationRepository) :
    ApiCallback<InfinityCancellationResponse>() {

    /**
     * The Throwable is dropped, so observers get an error with no message.
     */
    override fun onFailureImpl(call: Call<InfinityCancellationResponse>, t: Throwable) {
        repository.actionLiveData.value = Resource.error<InfinityCancellationResponse>()
    }

    override fun onResponseImpl(
        call: Call<InfinityCancellationResponse>,
        response: Response<InfinityCancellationResponse>
    ) {
        // Retrofit's body() is null for non-2xx responses or an empty body, and that case falls to
        // the run branch.
        response.body()?.let {
            // The match is exact and case-sensitive, so a null status or "SUCCESS" goes to the
            // error branch.
            if (it.status == "success") {
                // Assigning value calls setValue, which LiveData allows only on the main thread.
                repository.actionLiveData.value =
                    Resource.success(it)
            } else {
                repository.actionLiveData.value =
                    Resource.error<InfinityCancellationResponse>(
                        it.message
                    )
            }
        } ?: run {
            repository.actionLiveData.value = Resource.error<InfinityCancellationResponse>()
        }
    }
}
