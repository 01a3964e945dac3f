/*
 * Callback for one payment-status request that keeps the order, transaction and session ids only
 * to pass them on. A non-null body goes with those ids to GoldCartRepository's status handler. A
 * failed call or a missing body posts an error to the repository's paymentStatusLiveData instead.
 */
package app.gold.cart.network

import app.network.call.ApiCallback
import com.application.zomato.gold.newgold.cart.models.GoldPaymentStatusResponse
import com.application.zomato.gold.newgold.cart.repositories.GoldCartRepository
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class PaymentStatusCallback(private val repository: GoldCartRepository,
                            private val orderId: String?,
                            private val transactionId: String?,
                            private val sessionId: String?) : ApiCallback<GoldPaymentStatusResponse?>() {


    override fun onFailureImpl(call: Call<GoldPaymentStatusResponse?>, t: Throwable) {
        repository.paymentStatusLiveData.value = Resource.error()
    }

    override fun onResponseImpl(call: Call<GoldPaymentStatusResponse?>, response: Response<GoldPaymentStatusResponse?>) {
        response.body()?.let {
            // Null ids are passed on as empty strings via orEmpty.
            GoldCartRepository.handlePaymentStatusResponse(repository, orderId.orEmpty(), transactionId.orEmpty(), sessionId.orEmpty(), it)
        } ?: kotlin.run {
            repository.paymentStatusLiveData.value = Resource.error()
        }
    }

}
