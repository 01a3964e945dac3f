/*
 * Builds the payment SDK base client from a token request, handing it the application context,
 * service type, country ID, fetcher and tracking helper while keeping the caller's own context.
 */
package app.databinding.mapper

import android.content.Context
import app.payments.manager.PaymentTokenManager
import app.payments.model.PaymentTokenRequest
import com.zomato.library.paymentskit.PaymentTrackingHelper
import com.zomato.library.paymentskit.utils.PaymentTokenFetcher
import app.payments.sdk.PaymentSdk as BasePaymentClient

class PaymentKitClient : BasePaymentClient {
    @JvmField
    val context: Context;

    /**
     * The token comes from PaymentTokenManager once, at construction time.
     */
    constructor(context: Context, paymentKitConfig: PaymentTokenRequest) : super(
        context.applicationContext,
        paymentKitConfig.serviceType,
        paymentKitConfig.countryID,
        PaymentTokenManager.token,
        PaymentTokenFetcher,
        PaymentTrackingHelper,
        null
    ) {
        this.context = context;
    }

    companion object
}
