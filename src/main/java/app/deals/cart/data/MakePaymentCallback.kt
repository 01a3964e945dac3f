package app.deals.cart.data

import app.network.call.ApiCallback
import com.application.zomato.deals.dealsCart.data.DealsCartMakePaymentResponse
import com.application.zomato.deals.dealsCart.data.DealsCartRepository
import m5.d_2
import m5.z

/**
 * Clears the refreshing flag on every outcome before posting results.
 */
class MakePaymentCallback(val repository: DealsCartRepository) : ApiCallback<DealsCartMakePaymentResponse>() {
    override fun onFailureImpl(call: d_2<DealsCartMakePaymentResponse>?, t: Throwable?) {
        repository.isRefreshing = false
        // Canceled calls post nothing, so observers do not see them as failures.
        if (call?.isCanceled() == true) {
            return
        }
        // Null marks a failed payment call for observers.
        repository.paymentLiveData.postValue(null)
    }

    override fun onResponseImpl(call: d_2<DealsCartMakePaymentResponse>?, response: z<DealsCartMakePaymentResponse>) {
        repository.isRefreshing = false
        // An empty body posts nothing, so observers keep their last value.
        response.b?.let {
            repository.paymentLiveData.postValue(it)
        }
    }
}
