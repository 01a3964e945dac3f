/*
 * Fetches a payment token with a blocking API call, stores it in PaymentTokenManager and returns
 * it. On any exception it reports a PaymentSDKTokenError analytics event and returns an empty
 * string.
 */
package com.zomato.library.paymentskit.utils

import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.payments.manager.PaymentTokenManager
import payments.zomato.clientbridge.TokenFetcher

object PaymentTokenFetcher : TokenFetcher() {
    override fun doInBackground(): String {
        return try {
            // execute() blocks until the response arrives, which is why this runs in
            // doInBackground.
            val response = PaymentTokenManager.api.getPaymentToken().execute().body()
            val token = response?.response?.token
            // A missing body or token stores and returns "" instead of null.
            PaymentTokenManager.setToken(token ?: "")
            token ?: ""
        } catch (e: Exception) {
            val builder = AnalyticsEvent.newBuilder()
            builder.eventName = "PaymentSDKTokenError"
            builder.variable1 = e.message ?: ""
            JumboFacade.postEvent(builder.build(), "")
            ""
        }
    }
}
