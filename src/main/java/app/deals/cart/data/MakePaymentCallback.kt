/*
 * Retrofit callback for the make-payment request that reports its outcome to the repository. Every
 * completion first clears the repository's refreshing flag, and then the result is posted to
 * paymentLiveData.
 */
package app.deals.cart.data

import app.network.call.ApiCallback
import com.application.zomato.deals.dealsCart.data.DealsCartMakePaymentResponse
import com.application.zomato.deals.dealsCart.data.DealsCartRepository
import retrofit2.Call
import retrofit2.Response

class MakePaymentCallback(val repository: DealsCartRepository) : ApiCallback<DealsCartMakePaymentResponse>() {
    /**
     * A cancelled call posts nothing. Any other failure posts null, so observers can tell failure
     * apart from no emission.
     */
    override fun onFailureImpl(call: Call<DealsCartMakePaymentResponse>?, t: Throwable?) {
        repository.isRefreshing = false
        if (call?.isCanceled() == true) {
            return
        }
        repository.paymentLiveData.postValue(null)
    }

    /**
     * A response without a body, such as an empty success, only clears the flag. postValue
     * delivers the body on the main thread.
     */
    override fun onResponseImpl(call: Call<DealsCartMakePaymentResponse>?, response: Response<DealsCartMakePaymentResponse>) {
        repository.isRefreshing = false
        response.body()?.let {
            repository.paymentLiveData.postValue(it)
        }
    }
}
