/*
 * Fetches the user's default payment choice from the server and hands it to a PaymentListener as a
 * PaymentSelection. process builds the form body from the order data and calls
 * fetchPaymentDetails. That method keeps the latest Retrofit call in a companion field shared by
 * every loader, and if the field is already set it cancels the old call and starts the fetch
 * again. The response's preferred method, wallet credits and loader flag become the selection, and
 * errors go to onError unless the call was canceled.
 */
package payment.service.impl

import android.content.Context
import app.api.model.ApiCallback
import app.payments.model2.PaymentMethodsResponse
import app.payments.result.PaymentListener
import app.payments.sdk.PaymentFactories
import app.payments.selection.PaymentSelection
import okhttp3.FormBody
import payments.method.callback.PaymentProcessor
import payments.ui.PaymentAppsHelper
import payments.ui.PaymentsSdk
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.commons.paymentkitutils.ZomatoCreditsInfo
import payments.zomato.paymentkit.paymentdetails.UserPreferredPayment
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import retrofit2.Call
import retrofit2.Response

public class PaymentDetailsLoader() : PaymentProcessor {
    override fun process(
            callback: PaymentListener,
            orderFormData: DefaultPaymentMethodRequest,
            context: Context,
    ) {
        fetchPaymentDetails(PaymentFactories.instrumentFactories.buildRequestBody(orderFormData), callback, context)
    }

    /**
     * Because the slot sits in the companion, it holds one call for all instances, so a fetch from
     * any loader cancels the call stored by another.
     */
    private companion object {
        var unboundFetchPaymentDetailsCall: Call<PaymentMethodsResponse>? = null
    }

    fun fetchPaymentDetails(
            body: FormBody,
            callback: PaymentListener,
            ctx: Context,
    ) {
        val headers = PaymentAppsHelper.getPaymentHeaders(ctx)
        val call = unboundFetchPaymentDetailsCall
        if (call == null) {
            // also stores the call in the shared slot before enqueue, so a fetch that arrives
            // meanwhile sees it and can cancel it.
            PaymentsSdk.globalService.getUserDefaultPayment(body, headers).also { unboundFetchPaymentDetailsCall = it }
                    ?.enqueue(object : ApiCallback<PaymentMethodsResponse>() {
                        override fun handleFailure(call: Call<PaymentMethodsResponse>?, t: Throwable?) {
                            // A canceled call is one replaced by a newer fetch, so its failure is
                            // not reported.
                            if (call == null || !call.isCanceled) {
                                callback.onError("Network error")
                            }
                        }

                        override fun handleResponse(call: Call<PaymentMethodsResponse>, response: Response<PaymentMethodsResponse>) {
                            if (!response.isSuccessful || response.body() == null) {
                                if (!call.isCanceled) callback.onError("Network error")
                                return
                            }
                            val selectedPaymentMethod = response.body()?.paymentMethodsDetails?.userPreferredPayment
                            val selectedInstrument = toPaymentInstrument(selectedPaymentMethod)
                            // If the response has no wallet, the credits are null, and a missing
                            // preferred method likewise gives a null instrument.
                            val walletCreditsInfo: ZomatoCreditsInfo? = response.body()?.paymentMethodsDetails?.zomatoWallet?.let { PaymentFactories.instrumentFactories.getCreditsInfo(it) }
                            val showLoaderBeforeOrder = response.body()?.paymentMethodsDetails?.showLoaderBeforeOrder ?: false
                            val paymentSelection = PaymentSelection(selectedInstrument, walletCreditsInfo, showLoaderBeforeOrder)
                            callback.onSelected(paymentSelection)
                        }
                    })
        } else {
            // A request is already in flight: cancel it and start over with the same body
            call.cancel()
            unboundFetchPaymentDetailsCall = null
            // The slot is now null, so this call takes the first branch and recurses only once.
            fetchPaymentDetails(body, callback, ctx)
        }
    }

    private fun toPaymentInstrument(userPreferredPayment: UserPreferredPayment?): PaymentInstrument? {
        return userPreferredPayment?.let { PaymentFactories.instrumentFactories.createInstrument(it) }
    }
}
