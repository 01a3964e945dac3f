/*
 * Turns an invoice request's result into a Resource on the repository's refundLiveData. A
 * "success" status gives success. Any other status gives an error with the server's message, and a
 * failed call or a missing body gives an error with no message.
 */
package app.infinity.confirmation.callbacks

import app.infinity.confirmation.models.InfinityInvoiceResponse
import app.network.call.ApiCallback
import com.application.zomato.infinity.confirmation.repositories.InfinityConfirmationRepository
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class InvoiceResponseCallback(private val repository: InfinityConfirmationRepository) : ApiCallback<InfinityInvoiceResponse>() {

    override fun onFailureImpl(call: Call<InfinityInvoiceResponse>, t: Throwable) {
        // The Throwable is ignored, and observers see only that the call failed.
        repository.refundLiveData.value = Resource.error<InfinityInvoiceResponse>()
    }

    override fun onResponseImpl(
        call: Call<InfinityInvoiceResponse>,
        response: Response<InfinityInvoiceResponse>
    ) {
        // Retrofit leaves body() null on non-2xx responses, and that case goes to the run branch.
        response.body()?.let {
            // This is an exact string match, so a null or differently cased status is treated as
            // failure.
            if (it.status == "success") {
                // Setting value dispatches synchronously to active observers and must happen on
                // the main thread.
                repository.refundLiveData.value =
                    Resource.success(it)
            } else {
                repository.refundLiveData.value =
                    Resource.error<InfinityInvoiceResponse>(
                        it.message
                    )
            }
        } ?: run {
            repository.refundLiveData.value = Resource.error<InfinityInvoiceResponse>()
        }
    }
}
