/*
 * Process-wide holder for the payment kit's service, country, user, token and environment. The
 * service is set through initializeGlobals. getService and getCountryId read lateinit fields, so
 * they throw if they are called before those fields are assigned.
 */
package payments.ui

import payments.api.service.PaymentApi
import payments.zomato.clientbridge.PaymentsTracker
import payments.zomato.clientbridge.TokenFetcher
import payments.zomato.paymentkit.paymentszomato.model.EnvironmentData

object PaymentsSdk {

    @JvmStatic lateinit var globalService: PaymentApi
    lateinit var globalCountryId: String
    var globalUserId: String? = null
    var globalToken: String? = null
    @JvmField var environmentData: EnvironmentData? = null
    var tokenFetcher: TokenFetcher? = null
    @JvmField var paymentsTracker: PaymentsTracker? = null
    lateinit var globalServiceType: String

    /** Sets the kit's service unless one is set already: the first one stays. */
    fun initializeGlobals(service: PaymentApi) {
        if (!this::globalService.isInitialized) globalService = service
    }

    @JvmStatic
    fun getService(): PaymentApi {
        return globalService
    }

    fun getCountryId(): String {
        return globalCountryId
    }
}
