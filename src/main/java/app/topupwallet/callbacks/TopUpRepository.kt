/*
 * Holds the PaymentApi service and two result streams. The view model posts a loading Resource to
 * a stream before each request, the request's callback posts the outcome, and the view model maps
 * the read-only views into screen state.
 */
package app.topupwallet.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rechargeorder.RechargeOrderResponse
import payments.api.service.PaymentApi
import payments.zomato.network.Resource
import payments.zomato.paymentkit.models.GSONGenericResponseObject

class TopUpRepository(val service: PaymentApi) {

    val walletResult = MutableLiveData<Resource<RechargeOrderResponse>>()

    val orderResult = MutableLiveData<Resource<GSONGenericResponseObject>>()

    val walletResultLive: LiveData<Resource<RechargeOrderResponse>> get() = walletResult

    val orderResultLive: LiveData<Resource<GSONGenericResponseObject>> get() = orderResult
}
